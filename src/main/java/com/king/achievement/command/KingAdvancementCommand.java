/*
 * Defines the /king_ad command tree and the handlers at its leaves. Grant and revoke handlers
 * resolve the target player, then either gather every advancement whose id namespace is king or
 * look up one id, and hand each advancement with the player to awardAll or the two-argument
 * revokeAll. Those helpers return how many criteria they passed on; the handlers add these up,
 * report the total and return it as the command result. The info handlers read progress for the
 * source's own player and return 1 or 0. No state is kept between calls: each handler re-reads the
 * advancement collection from the source's server.
 */
package com.king.achievement.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.RegisterCommandsEvent;

public class KingAdvancementCommand {

    /**
     * Must be called from a command registration event handler, since the dispatcher comes from
     * the event. One call adds the whole tree.
     */
    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        dispatcher.register(root());
    }

    /**
     * Needs permission level 2. Grant and revoke act on the named player. Info acts on whoever
     * runs the command, so it takes no player argument and fails from the console. The
     * "everything" branches cover only advancements whose id namespace is "king". The "specific"
     * branches accept any id; suggestions list only king ones.
     */
    private static LiteralArgumentBuilder<CommandSourceStack> root() {
        // Only nodes with executes can end a command, so partial input such as /king_ad <player>
        // grant is rejected. Each branch declares its own argument named adv, and every handler
        // reads it back by that exact name.
        return Commands.m_82127_("king_ad")
            .requires(src -> src.m_6761_(2))
            // /king_ad <player> grant everything
            // /king_ad <player> grant specific <adv>
            .then(Commands.m_82129_("player", EntityArgument.m_91466_())
                .then(Commands.m_82127_("grant")
                    .then(Commands.m_82127_("everything")
                        .executes(ctx -> grantAllFor(ctx)))
                    .then(Commands.m_82127_("specific")
                        .then(Commands.m_82129_("adv", ResourceLocationArgument.m_106984_())
                            .suggests(suggestKingAdvancements())
                            .executes(ctx -> grantOneFor(ctx)))))
                // /king_ad <player> revoke everything
                // /king_ad <player> revoke specific <adv>
                .then(Commands.m_82127_("revoke")
                    .then(Commands.m_82127_("everything")
                        .executes(ctx -> revokeAllFor(ctx)))
                    .then(Commands.m_82127_("specific")
                        .then(Commands.m_82129_("adv", ResourceLocationArgument.m_106984_())
                            .suggests(suggestKingAdvancements())
                            .executes(ctx -> revokeOneFor(ctx))))))
            // /king_ad info specific <adv> has
            // /king_ad info specific <adv> does_not_have
            .then(Commands.m_82127_("info")
                .then(Commands.m_82127_("specific")
                    .then(Commands.m_82129_("adv", ResourceLocationArgument.m_106984_())
                        .suggests(suggestKingAdvancements())
                        .then(Commands.m_82127_("has")
                            .executes(ctx -> infoHasSrc(ctx)))
                        .then(Commands.m_82127_("does_not_have")
                            .executes(ctx -> infoNotHasSrc(ctx))))));
    }

    private static int grantAll(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack src = ctx.getSource();
        ServerPlayer player;
        try {
            player = src.m_81375_();
        } catch (CommandSyntaxException e) {
            src.m_81352_(Component.m_237113_("This command must be run by a player."));
            return 0;
        }
        MinecraftServer server = src.m_81377_();
        List<Advancement> advs = server.m_129889_().m_136028_().stream()
            .filter(a -> "king".equals(a.m_138327_().m_135827_()))
            .collect(Collectors.toList());
        int changes = 0;
        for (Advancement adv : advs) {
            changes += awardAll(player, adv);
        }
        final int finalChanges = changes;
        src.m_288197_(() -> Component.m_237113_("Granted all king advancements (" + finalChanges + " changes)"), true);
        return finalChanges;
    }

    private static int revokeAll(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack src = ctx.getSource();
        ServerPlayer player;
        try {
            player = src.m_81375_();
        } catch (CommandSyntaxException e) {
            src.m_81352_(Component.m_237113_("This command must be run by a player."));
            return 0;
        }
        MinecraftServer server = src.m_81377_();
        List<Advancement> advs = server.m_129889_().m_136028_().stream()
            .filter(a -> "king".equals(a.m_138327_().m_135827_()))
            .collect(Collectors.toList());
        int changes = 0;
        for (Advancement adv : advs) {
            changes += revokeAll(player, adv);
        }
        final int finalChanges = changes;
        src.m_288197_(() -> Component.m_237113_("Revoked all king advancements (" + finalChanges + " changes)"), true);
        return finalChanges;
    }

    private static int grantOne(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack src = ctx.getSource();
        ServerPlayer player;
        try {
            player = src.m_81375_();
        } catch (CommandSyntaxException e) {
            src.m_81352_(Component.m_237113_("This command must be run by a player."));
            return 0;
        }
        ResourceLocation id = ResourceLocationArgument.m_107011_(ctx, "adv");
        Advancement adv = src.m_81377_().m_129889_().m_136041_(id);
        if (adv == null) {
            src.m_81352_(Component.m_237113_("Advancement not found: " + id));
            return 0;
        }
        int changes = awardAll(player, adv);
        src.m_288197_(() -> Component.m_237113_("Granted " + id + " (" + changes + " changes)"), true);
        return changes;
    }

    private static int revokeOne(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack src = ctx.getSource();
        ServerPlayer player;
        try {
            player = src.m_81375_();
        } catch (CommandSyntaxException e) {
            src.m_81352_(Component.m_237113_("This command must be run by a player."));
            return 0;
        }
        ResourceLocation id = ResourceLocationArgument.m_107011_(ctx, "adv");
        Advancement adv = src.m_81377_().m_129889_().m_136041_(id);
        if (adv == null) {
            src.m_81352_(Component.m_237113_("Advancement not found: " + id));
            return 0;
        }
        int changes = revokeAll(player, adv);
        src.m_288197_(() -> Component.m_237113_("Revoked " + id + " (" + changes + " changes)"), true);
        return changes;
    }

    /**
     * Grants every king advancement to the named player. The total is the sum of awardAll over all
     * matches: for example, two advancements yielding 3 and 1 criteria give 4, which is shown in
     * the reply and returned. With no king advancements the loop never runs, and 0 is both
     * reported and returned.
     */
    private static int grantAllFor(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack src = ctx.getSource();
        ServerPlayer player;
        try {
            // A player argument that cannot be resolved throws here. The handler then replies with
            // an error and returns 0 before touching any progress.
            player = EntityArgument.m_91474_(ctx, "player");
        } catch (CommandSyntaxException e) {
            src.m_81352_(Component.m_237113_("Invalid player."));
            return 0;
        }
        MinecraftServer server = src.m_81377_();
        // Keeps an advancement only when its id namespace equals king exactly, so king:foo is kept
        // and minecraft:foo is dropped.
        List<Advancement> advs = server.m_129889_().m_136028_().stream()
            .filter(a -> "king".equals(a.m_138327_().m_135827_()))
            .collect(Collectors.toList());
        int changes = 0;
        for (Advancement adv : advs) {
            changes += awardAll(player, adv);
        }
        // A lambda may only capture effectively final locals, and changes is reassigned in the
        // loop. Its final value is therefore copied before the reply supplier is built.
        final int finalChanges = changes;
        src.m_288197_(() -> Component.m_237113_("Granted all king advancements to " + player.m_36316_().getName() + " (" + finalChanges + " changes)"), true);
        return finalChanges;
    }

    /**
     * Mirror of grantAllFor that takes criteria back instead of granting them. Totals, messages
     * and the 0 on failure follow the same rules.
     */
    private static int revokeAllFor(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack src = ctx.getSource();
        ServerPlayer player;
        try {
            player = EntityArgument.m_91474_(ctx, "player");
        } catch (CommandSyntaxException e) {
            src.m_81352_(Component.m_237113_("Invalid player."));
            return 0;
        }
        MinecraftServer server = src.m_81377_();
        List<Advancement> advs = server.m_129889_().m_136028_().stream()
            .filter(a -> "king".equals(a.m_138327_().m_135827_()))
            .collect(Collectors.toList());
        int changes = 0;
        for (Advancement adv : advs) {
            // Java resolves this call to the two-argument revokeAll helper by its parameter types,
            // not to the overload taking a context.
            changes += revokeAll(player, adv);
        }
        final int finalChanges = changes;
        src.m_288197_(() -> Component.m_237113_("Revoked all king advancements from " + player.m_36316_().getName() + " (" + finalChanges + " changes)"), true);
        return finalChanges;
    }

    /**
     * Grants one advancement, given by id in any namespace, to the named player. An id that
     * resolves to nothing gets a not-found reply and returns 0; otherwise the result is awardAll's
     * count.
     */
    private static int grantOneFor(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack src = ctx.getSource();
        ServerPlayer player;
        try {
            player = EntityArgument.m_91474_(ctx, "player");
        } catch (CommandSyntaxException e) {
            src.m_81352_(Component.m_237113_("Invalid player."));
            return 0;
        }
        ResourceLocation id = ResourceLocationArgument.m_107011_(ctx, "adv");
        // Yields null for an unknown id, which the next check catches before any helper runs.
        Advancement adv = src.m_81377_().m_129889_().m_136041_(id);
        if (adv == null) {
            src.m_81352_(Component.m_237113_("Advancement not found: " + id));
            return 0;
        }
        // Assigned once, so changes is already effectively final and the supplier can capture it
        // without a copy.
        int changes = awardAll(player, adv);
        src.m_288197_(() -> Component.m_237113_("Granted " + id + " to " + player.m_36316_().getName() + " (" + changes + " changes)"), true);
        return changes;
    }

    /**
     * Takes one advancement back from the named player, with the same lookup and failure handling
     * as grantOneFor, and returns the two-argument revokeAll count.
     */
    private static int revokeOneFor(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack src = ctx.getSource();
        ServerPlayer player;
        try {
            player = EntityArgument.m_91474_(ctx, "player");
        } catch (CommandSyntaxException e) {
            src.m_81352_(Component.m_237113_("Invalid player."));
            return 0;
        }
        ResourceLocation id = ResourceLocationArgument.m_107011_(ctx, "adv");
        Advancement adv = src.m_81377_().m_129889_().m_136041_(id);
        if (adv == null) {
            src.m_81352_(Component.m_237113_("Advancement not found: " + id));
            return 0;
        }
        int changes = revokeAll(player, adv);
        src.m_288197_(() -> Component.m_237113_("Revoked " + id + " from " + player.m_36316_().getName() + " (" + changes + " changes)"), true);
        return changes;
    }

    /**
     * Reports for the player running the command, not a named one; from the console the player
     * lookup throws and the handler returns 0. It returns 1 exactly when m_8193_ on the progress
     * is true, so the numeric result carries the answer as well as the chat line.
     */
    private static int infoHasSrc(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack src = ctx.getSource();
        ServerPlayer player;
        try {
            player = src.m_81375_();
        } catch (CommandSyntaxException e) {
            src.m_81352_(Component.m_237113_("This command must be run by a player."));
            return 0;
        }
        ResourceLocation id = ResourceLocationArgument.m_107011_(ctx, "adv");
        Advancement adv = src.m_81377_().m_129889_().m_136041_(id);
        if (adv == null) {
            src.m_81352_(Component.m_237113_("Advancement not found: " + id));
            return 0;
        }
        // Progress is read for this single advancement from the player's m_8960_() store.
        AdvancementProgress prog = player.m_8960_().m_135996_(adv);
        boolean has = prog.m_8193_();
        src.m_288197_(() -> Component.m_237113_(player.m_36316_().getName() + " has " + id + ": " + has), false);
        return has ? 1 : 0;
    }

    /**
     * Inverse of infoHasSrc: returns 1 exactly when m_8193_ is false. For a found advancement the
     * has and does_not_have branches return opposite values, and on any error both return 0.
     */
    private static int infoNotHasSrc(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack src = ctx.getSource();
        ServerPlayer player;
        try {
            player = src.m_81375_();
        } catch (CommandSyntaxException e) {
            src.m_81352_(Component.m_237113_("This command must be run by a player."));
            return 0;
        }
        ResourceLocation id = ResourceLocationArgument.m_107011_(ctx, "adv");
        Advancement adv = src.m_81377_().m_129889_().m_136041_(id);
        if (adv == null) {
            src.m_81352_(Component.m_237113_("Advancement not found: " + id));
            return 0;
        }
        AdvancementProgress prog = player.m_8960_().m_135996_(adv);
        boolean notHas = !prog.m_8193_();
        src.m_288197_(() -> Component.m_237113_(player.m_36316_().getName() + " does_not_have " + id + ": " + notHas), false);
        return notHas ? 1 : 0;
    }

    private static int infoHasFor(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack src = ctx.getSource();
        ServerPlayer player;
        try {
            player = EntityArgument.m_91474_(ctx, "player");
        } catch (CommandSyntaxException e) {
            src.m_81352_(Component.m_237113_("Invalid player."));
            return 0;
        }
        ResourceLocation id = ResourceLocationArgument.m_107011_(ctx, "adv");
        Advancement adv = src.m_81377_().m_129889_().m_136041_(id);
        if (adv == null) {
            src.m_81352_(Component.m_237113_("Advancement not found: " + id));
            return 0;
        }
        AdvancementProgress prog = player.m_8960_().m_135996_(adv);
        boolean has = prog.m_8193_();
        src.m_288197_(() -> Component.m_237113_(player.m_36316_().getName() + " has " + id + ": " + has), false);
        return has ? 1 : 0;
    }

    private static int infoNotHasFor(CommandContext<CommandSourceStack> ctx) {
        CommandSourceStack src = ctx.getSource();
        ServerPlayer player;
        try {
            player = EntityArgument.m_91474_(ctx, "player");
        } catch (CommandSyntaxException e) {
            src.m_81352_(Component.m_237113_("Invalid player."));
            return 0;
        }
        ResourceLocation id = ResourceLocationArgument.m_107011_(ctx, "adv");
        Advancement adv = src.m_81377_().m_129889_().m_136041_(id);
        if (adv == null) {
            src.m_81352_(Component.m_237113_("Advancement not found: " + id));
            return 0;
        }
        AdvancementProgress prog = player.m_8960_().m_135996_(adv);
        boolean notHas = !prog.m_8193_();
        src.m_288197_(() -> Component.m_237113_(player.m_36316_().getName() + " does_not_have " + id + ": " + notHas), false);
        return notHas ? 1 : 0;
    }

    // Helpers
    private static int awardAll(ServerPlayer player, Advancement adv) {
        // Passes each criterion name from m_8219_ to m_135988_ and counts one per name visited.
        // What m_135988_ returns is not read, so a list of 3 names gives 3. When m_8219_ is empty
        // the result is 0.
        PlayerAdvancements pa = player.m_8960_();
        AdvancementProgress prog = pa.m_135996_(adv);
        int count = 0;
        for (String crit : prog.m_8219_()) {
            pa.m_135988_(adv, crit);
            count++;
        }
        return count;
    }

    /**
     * Same pattern as awardAll, but over m_8220_, handing each name to m_135998_. It returns the
     * number of names visited, or 0 when m_8220_ is empty.
     */
    private static int revokeAll(ServerPlayer player, Advancement adv) {
        PlayerAdvancements pa = player.m_8960_();
        AdvancementProgress prog = pa.m_135996_(adv);
        int count = 0;
        for (String crit : prog.m_8220_()) {
            pa.m_135998_(adv, crit);
            count++;
        }
        return count;
    }

    /**
     * The list is recomputed each time suggestions are requested. Each id is offered in full form,
     * such as king:foo, and this code does not narrow the list by the typed text; buildFuture
     * returns the collected suggestions.
     */
    private static SuggestionProvider<CommandSourceStack> suggestKingAdvancements() {
        return (ctx, builder) -> {
            MinecraftServer server = ctx.getSource().m_81377_();
            List<ResourceLocation> ids = server.m_129889_().m_136028_().stream()
                .map(Advancement::m_138327_)
                .filter(id -> "king".equals(id.m_135827_()))
                .collect(Collectors.toList());
            for (ResourceLocation id : ids) {
                builder.suggest(id.toString());
            }
            return builder.buildFuture();
        };
    }
}
