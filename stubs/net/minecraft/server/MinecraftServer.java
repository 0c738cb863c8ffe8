// Stand-in for Minecraft 1.20.1.
package net.minecraft.server;

import java.nio.charset.StandardCharsets;
import java.util.*;
import com.mojang.authlib.GameProfile;
import net.minecraft.commands.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
    private final Commands commands = new Commands();
    private final ServerAdvancementManager advancements = new ServerAdvancementManager();
    private final ServerLevel level = new ServerLevel(this);
    public final List<Component> console = new ArrayList<>();

    public Commands m_129892_() { return commands; }
    public ServerAdvancementManager m_129889_() { return advancements; }
    public ServerLevel m_129783_() { return level; }
    public CommandSourceStack m_129893_() { return new CommandSourceStack(this, null, 4); }

    public ServerPlayer placeNewPlayer(String name) {
        ServerPlayer player = new ServerPlayer(this, level, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name));
        // The first player gets level 4 and the rest 0 here; Minecraft takes levels from the
        // operator list.
        player.permissionLevel = level.players.isEmpty() ? 4 : 0;
        level.players.add(player);
        console.add(Component.m_237113_(name + " joined the game"));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }
}
