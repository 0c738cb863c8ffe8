/*
 * Runs the /king_ad and /reg commands through the server's dispatcher and checks their return
 * values, chat replies and the resulting advancement or effect state. It also covers failures:
 * unknown ids and player names, console use, too little permission, and the line broadcast when
 * someone logs in. ROOT is the king:root advancement; done reports whether a player has completed
 * it.
 */
package com.king.achievement;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import org.junit.jupiter.api.Test;

class CommandsTest {
    private static final MinecraftServer SERVER = Host.steve().m_20194_();
    private static final Advancement ROOT = SERVER.m_129889_().m_136041_(new ResourceLocation("king", "root"));

    /**
     * Parses and runs the line as the player's command source and returns the command's result.
     * Runs with and without a leading slash both work.
     */
    private static int run(ServerPlayer player, String line) {
        return SERVER.m_129892_().m_230957_(player.m_20203_(), line);
    }

    private static String last(List<Component> messages) {
        return messages.get(messages.size() - 1).getString();
    }

    private static boolean done(ServerPlayer player) {
        return player.m_8960_().m_135996_(ROOT).m_8193_();
    }

    @Test
    void grantAndRevokeEverythingInTheKingNamespace() {
        ServerPlayer steve = Host.steve();
        // Granting everything returns 1, reports one change and completes king:root; revoking
        // everything reverses both.
        assertEquals(1, run(steve, "/king_ad Steve grant everything"));
        assertEquals("Granted all king advancements to Steve (1 changes)", last(steve.messages));
        assertTrue(done(steve));
        assertEquals(1, run(steve, "king_ad Steve revoke everything"));
        assertEquals("Revoked all king advancements from Steve (1 changes)", last(steve.messages));
        assertFalse(done(steve));
    }

    @Test
    void grantAndRevokeSpecificAndInfoAboutTheSource() {
        ServerPlayer steve = Host.steve();
        run(steve, "/king_ad Steve grant specific king:root");
        assertEquals("Granted king:root to Steve (1 changes)", last(steve.messages));
        // info specific returns 1 when the sender's state matches the has or does_not_have choice
        // and 0 otherwise. The revoke below flips both results.
        assertEquals(1, run(steve, "/king_ad info specific king:root has"));
        assertEquals("Steve has king:root: true", last(steve.messages));
        assertEquals(0, run(steve, "/king_ad info specific king:root does_not_have"));
        run(steve, "/king_ad Steve revoke specific king:root");
        assertEquals(0, run(steve, "/king_ad info specific king:root has"));
        assertEquals(1, run(steve, "/king_ad info specific king:root does_not_have"));
    }

    @Test
    void unknownIdsPlayersAndConsoleInfoAreReported() throws Exception {
        ServerPlayer steve = Host.steve();
        // An unknown id or player name returns 0 with its own message. The console cannot use
        // info. Completion after "specific " offers only king:root.
        assertEquals(0, run(steve, "/king_ad Steve grant specific king:nope"));
        assertEquals("Advancement not found: king:nope", last(steve.messages));
        assertEquals(0, run(steve, "/king_ad Nobody grant everything"));
        assertEquals("Invalid player.", last(steve.messages));
        assertEquals(0, SERVER.m_129892_().m_230957_(SERVER.m_129893_(), "king_ad info specific king:root has"));
        assertEquals("This command must be run by a player.", last(SERVER.console));
        assertEquals(List.of("king:root"), SERVER.m_129892_().m_82094_()
                .getCompletionSuggestions("king_ad Steve grant specific ", steve.m_20203_()).get().getList());
    }

    @Test
    void regGivesRegeneration256ButNeedsLevelOne() {
        ServerPlayer steve = Host.steve();
        // /reg expects amplifier 255, that is level 256 since amplifiers count from zero, and 100
        // ticks, with the last two values false and true.
        assertEquals(1, run(steve, "/reg Steve"));
        assertEquals("Applied Regeneration to Steve", last(steve.messages));
        MobEffectInstance regeneration = steve.m_21124_(MobEffects.f_19605_);
        assertEquals(List.of(255, 100, false, true), List.of(regeneration.m_19564_(), regeneration.m_19557_(), regeneration.m_19571_(), regeneration.m_19572_()));

        // A new player without permission gets 0 from both commands and "Unknown or incomplete
        // command". With permission level 1, /king_ad still returns 0, and neither the effect nor
        // the advancement is given.
        ServerPlayer guest = SERVER.placeNewPlayer("Guest");
        assertEquals(0, run(guest, "/reg Guest"));
        assertEquals(0, run(guest, "/king_ad Guest grant everything"));
        assertEquals("Unknown or incomplete command", last(guest.messages));
        guest.permissionLevel = 1;
        assertEquals(0, run(guest, "/king_ad Guest grant everything"));
        assertNull(guest.m_21124_(MobEffects.f_19605_));
        assertFalse(done(guest));
    }

    @Test
    void everyLoginSendsTheUpdateLineToEveryoneOnline() {
        ServerPlayer steve = Host.steve();
        int before = steve.messages.size();
        // A login sends the update line to the player who joined and exactly one new message, that
        // same line, to the player already online.
        ServerPlayer alex = SERVER.placeNewPlayer("Alex");
        String line = "Hey you yes you at any time if you want to update the mod just go to  https://updates.example/project !";
        assertEquals(line, last(alex.messages));
        assertEquals(before + 1, steve.messages.size());
        assertEquals(line, last(steve.messages));
    }
}
