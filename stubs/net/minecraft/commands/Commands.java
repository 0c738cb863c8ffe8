// Stand-in for Minecraft 1.20.1.
package net.minecraft.commands;

import java.util.Collection;
import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands() {
        ArgumentType<Component> text = reader -> {
            String json = reader.getRemaining();
            reader.setCursor(reader.getCursor() + json.length());
            try {
                return Component.m_237113_(plain(JsonParser.parseString(json)));
            } catch (JsonParseException | IllegalStateException e) {
                throw new CommandSyntaxException("Invalid chat component: " + e.getMessage());
            }
        };
        // Only tellraw is registered here, out of Minecraft's full vanilla command set.
        dispatcher.register(m_82127_("tellraw").requires(source -> source.m_6761_(2))
                .then(m_82129_("targets", EntityArgument.m_91466_()).then(m_82129_("message", text).executes(ctx -> {
                    Collection<ServerPlayer> targets = EntityArgument.m_91477_(ctx, "targets");
                    targets.forEach(player -> player.m_213846_(ctx.getArgument("message", Component.class)));
                    return targets.size();
                }))));
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    /**
     * Flattens JSON to plain text: arrays concatenate, objects give only their text field,
     * primitives their string; Minecraft instead builds a full styled component, with translate,
     * extra and the rest.
     */
    private static String plain(JsonElement json) {
        if (json.isJsonArray()) {
            StringBuilder text = new StringBuilder();
            json.getAsJsonArray().forEach(part -> text.append(plain(part)));
            return text.toString();
        }
        return json.isJsonObject() ? json.getAsJsonObject().get("text").getAsString() : json.getAsString();
    }

    public static LiteralArgumentBuilder<CommandSourceStack> m_82127_(String name) { return LiteralArgumentBuilder.literal(name); }
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> m_82129_(String name, ArgumentType<T> type) { return RequiredArgumentBuilder.argument(name, type); }
    public CommandDispatcher<CommandSourceStack> m_82094_() { return dispatcher; }

    public int m_230957_(CommandSourceStack source, String command) {
        try {
            return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.m_81352_(Component.m_237113_(e.getMessage()));
            return 0;
        }
    }
}
