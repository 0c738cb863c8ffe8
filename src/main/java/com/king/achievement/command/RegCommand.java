/*
 * Registers /reg <player>, which applies one MobEffectInstance built from MobEffects.f_19605_ to
 * the named player and reports it to the command source. The permission check runs before the tree
 * is entered, and the player lookup is the only step that can fail.
 */
package com.king.achievement.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.event.RegisterCommandsEvent;

public class RegCommand {

    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        dispatcher.register(root());
    }

    /**
     * m_6761_(1) gates the whole tree at level 1, lower than the level 2 of /king_ad. Only the
     * player argument node carries executes, so /reg on its own is rejected as incomplete.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> root() {
        return Commands.m_82127_("reg")
            .requires(src -> src.m_6761_(1))
            .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                .executes(RegCommand::applyRegen));
    }

    private static int applyRegen(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack src = ctx.getSource();
        ServerPlayer player;
        try {
            // A failed lookup sends the error reply and returns 0 without applying anything.
            player = EntityArgument.m_91474_(ctx, "player");
        } catch (CommandSyntaxException e) {
            src.m_81352_(Component.m_237113_("Invalid player."));
            return 0;
        }

        // Apply Regeneration to the target player.
        // Amplifier is zero-indexed, so 255 is Regeneration 256; duration 100 ticks (5 seconds).
        player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 255, false, true));
        // The success path always returns 1 and names the target through m_36316_().getName().
        src.m_288197_(() -> Component.m_237113_("Applied Regeneration to " + player.m_36316_().getName()), true);
        return 1;
    }
}
