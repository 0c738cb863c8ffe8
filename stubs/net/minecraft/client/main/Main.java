// Stand-in for Forge 47.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.ModLoader;

public class Main {
    private static final Map<Object, Integer> PRINTED = new HashMap<>();

    /**
     * Unlike the real client entry point, this one runs a console loop that executes each typed
     * line as a command and prints the new messages.
     */
    public static void main(String[] args) throws Exception {
        ServerPlayer player = ModLoader.start(args.length > 0 ? args[0] : "Player");
        MinecraftServer server = player.m_20194_();
        show(server);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            if (line.isBlank()) continue;
            server.m_129892_().m_230957_(player.m_20203_(), line.strip());
            show(server);
        }
    }

    private static void show(MinecraftServer server) {
        show("Server", server.console, server);
        for (Player player : server.m_129783_().m_6907_()) show(player.m_36316_().getName(), player.messages, player);
    }

    private static void show(String receiver, List<Component> messages, Object key) {
        messages.subList(PRINTED.getOrDefault(key, 0), messages.size()).forEach(message -> System.out.println("[" + receiver + "] " + message.getString()));
        PRINTED.put(key, messages.size());
    }
}
