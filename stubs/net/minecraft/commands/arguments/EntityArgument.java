// Stand-in for Minecraft 1.20.1.
package net.minecraft.commands.arguments;

import java.util.*;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument m_91466_() { return new EntityArgument(); }
    public String parse(StringReader reader) { return reader.readUnquotedString(); }

    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        Collection<ServerPlayer> players = m_91477_(context, name);
        if (players.size() > 1) throw new CommandSyntaxException("Only one player is allowed");
        return players.iterator().next();
    }

    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        // Only @s, @a and exact names match, and only players of the level from m_129783_ are
        // searched; the game takes other selectors and all online players.
        if (selector.equals("@s")) return List.of(context.getSource().m_81375_());
        List<ServerPlayer> players = new ArrayList<>();
        for (Player player : context.getSource().m_81377_().m_129783_().m_6907_()) {
            if (selector.equals("@a") || player.m_36316_().getName().equals(selector)) players.add((ServerPlayer) player);
        }
        if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
        return players;
    }
}
