/*
 * Exercises the casino block. It covers opening its screen and rolling from it, what each roll
 * outcome pays, saving and syncing the three slot numbers, the menu's reach check, and the
 * damaged-heart effect one outcome applies. All tests share the server level from Host and place
 * casinos at positions far apart, so blocks, hoppers and dropped items do not mix. Tests that
 * change the player's health set it back to 20 at the end.
 */
package com.king.achievement;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.king.achievement.block.entity.CasinoBlockEntity;
import com.king.achievement.client.gui.screens.CasinoScreen;
import com.king.achievement.init.ModBlocks;
import com.king.achievement.init.ModEffects;
import com.king.achievement.menu.CasinoMenu;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.HopperBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class CasinoTest {
    private static final ServerLevel LEVEL = Host.level();

    /**
     * Setting the block's default state creates its block entity, which is read back and cast; the
     * cast throws if that block entity is not a CasinoBlockEntity.
     */
    private static CasinoBlockEntity place(BlockPos pos) {
        LEVEL.m_46597_(pos, ModBlocks.CASINO_BLOCK.get().m_49966_());
        return (CasinoBlockEntity) LEVEL.m_7702_(pos);
    }

    /**
     * Text of the newest chat message the player received.
     */
    private static String last(ServerPlayer player) {
        return player.messages.get(player.messages.size() - 1).getString();
    }

    @Test
    void rightClickOpensTheScreenAndRollShowsTheNumbers() {
        ServerPlayer steve = Host.steve();
        BlockPos pos = new BlockPos(100, 64, 100);
        CasinoBlockEntity casino = place(pos);
        BlockState state = LEVEL.m_8055_(pos);
        int received = steve.messages.size();

        // Using the block with a null hit result returns SUCCESS and opens CasinoScreen, titled
        // with the block's translation key and bound to this block entity.
        assertEquals(InteractionResult.SUCCESS, state.m_60734_().m_6227_(state, LEVEL, pos, steve, InteractionHand.MAIN_HAND, null));
        CasinoScreen screen = assertInstanceOf(CasinoScreen.class, Minecraft.m_91087_().f_91080_);
        assertEquals("block.king.casino_block", screen.m_96636_().getString());
        assertEquals(casino, screen.m_6262_().blockEntity);

        // The screen's first child is the Roll button. A click one pixel inside its top-left
        // corner is handled and gives exactly one new message, which must be one of the five
        // outcomes.
        Button roll = (Button) screen.m_6702_().get(0);
        assertTrue(screen.m_6375_(roll.m_252754_() + 1, roll.m_252907_() + 1, 0));
        assertEquals(received + 1, steve.messages.size());
        assertTrue(List.of("You won Diamonds!", "Explosive surprise!", "You got a Damaged Heart!", "Golden reward!", "Better luck next time!")
                .contains(last(steve)));

        // Rendering the screen draws the three slot numbers as text, in slot order.
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 0, 0, 0.0F);
        int[] slots = casino.getSlots();
        assertEquals(List.of("" + slots[0], "" + slots[1], "" + slots[2]), graphics.drawn);
        // A roll may have hurt the player, so full health is restored for later tests.
        steve.m_21153_(20.0F);
    }

    @Test
    void eachOutcomePaysAsTheCodeSays() {
        ServerPlayer steve = Host.steve();
        BlockPos withHopper = new BlockPos(200, 64, 200);
        HopperBlockEntity hopper = new HopperBlockEntity(withHopper.m_7495_(), Blocks.f_50069_.m_49966_());
        LEVEL.m_151523_(hopper);
        CasinoBlockEntity[] casinos = {place(withHopper), place(new BlockPos(300, 64, 300))};
        Set<String> seen = new HashSet<>();
        // Rolls up to 2000 times, alternating the casino with a hopper below and the one without,
        // until six results have been seen. Those are the four other messages plus the diamond
        // win, which counts once for each casino.
        for (int i = 0; i < 2000 && seen.size() < 6; i++) {
            CasinoBlockEntity casino = casinos[i % 2];
            // Health 10 and food 5 before each roll, so the golden outcome's raise to 20 and 20 is
            // visible.
            steve.m_21153_(10.0F);
            steve.m_36324_().m_38705_(5);
            casino.roll(steve);
            String message = last(steve);
            int[] slots = casino.getSlots();
            seen.add(message.equals("You won Diamonds!") ? message + i % 2 : message);
            switch (message) {
                case "You won Diamonds!" -> {
                    // With a hopper below, the prize fills the hopper's first three slots. All
                    // five slots are emptied afterwards so the next win lands there again.
                    if (i % 2 == 0) {
                        assertEquals(List.of("5 " + Items.f_42415_, "10 " + Items.f_42416_, "10 " + Items.f_42417_),
                                List.of(stack(hopper.m_8020_(0)), stack(hopper.m_8020_(1)), stack(hopper.m_8020_(2))));
                        for (int slot = 0; slot < 5; slot++) hopper.m_6836_(slot, ItemStack.f_41583_);
                    } else {
                        // Without a hopper, the prize drops as item entities at x and z 300.5 and
                        // y 63.5. They are removed from the level so a later win is checked on its
                        // own.
                        List<ItemEntity> drops = LEVEL.entities.stream().filter(e -> e instanceof ItemEntity item && e.m_20185_() == 300.5).map(e -> (ItemEntity) e).toList();
                        assertEquals(List.of("5 " + Items.f_42415_, "10 " + Items.f_42416_, "10 " + Items.f_42417_), drops.stream().map(d -> stack(d.m_32055_())).toList());
                        assertTrue(drops.stream().allMatch(d -> d.m_20186_() == 63.5 && d.m_20189_() == 300.5));
                        LEVEL.entities.removeAll(drops);
                    }
                }
                // The explosive outcome leaves health at 0, and the damaged heart lasts 3600
                // ticks.
                case "Explosive surprise!" -> assertEquals(0.0F, steve.m_21223_());
                case "You got a Damaged Heart!" -> assertEquals(3600, steve.m_21124_(ModEffects.DAMAGED_HEART.get()).m_19557_());
                case "Golden reward!" -> assertEquals(List.of(20, 20.0F), List.of(steve.m_36324_().m_38702_(), steve.m_21223_()));
                default -> {
                    assertEquals("Better luck next time!", message);
                    assertFalse(slots[0] == slots[1] && slots[1] == slots[2]);
                }
            }
            // Every outcome but the loss shows three equal slots, and the loss never does.
            if (!message.equals("Better luck next time!")) assertTrue(slots[0] == slots[1] && slots[1] == slots[2]);
        }
        assertEquals(6, seen.size());
        // All five hopper slots hold full stacks of 64, so nothing more fits. The next win
        // therefore drops its three stacks as entities at x 200.5 instead.
        for (int slot = 0; slot < 5; slot++) hopper.m_6836_(slot, new ItemStack(Items.f_42416_, 64));
        do casinos[0].roll(steve); while (!last(steve).equals("You won Diamonds!"));
        assertEquals(List.of("5 " + Items.f_42415_, "10 " + Items.f_42416_, "10 " + Items.f_42417_), LEVEL.entities.stream()
                .filter(e -> e instanceof ItemEntity && e.m_20185_() == 200.5).map(e -> stack(((ItemEntity) e).m_32055_())).toList());
        steve.m_21153_(20.0F);
    }

    /**
     * Formats a stack as its count, a space and its item, to compare against the expected lists.
     */
    private static String stack(ItemStack stack) {
        return stack.m_41613_() + " " + stack.m_41720_();
    }

    @Test
    void resultsAreSavedLoadedAndCarriedByTheUpdateTag() {
        CasinoBlockEntity casino = place(new BlockPos(400, 64, 400));
        // Slots 3, 1, 2 must survive a save loaded into a fresh block entity at another position.
        // They must also appear under "CasinoSlots" in both the update tag and the update packet's
        // tag.
        casino.setSlots(3, 1, 2);
        CompoundTag saved = casino.m_187482_();
        CasinoBlockEntity loaded = new CasinoBlockEntity(new BlockPos(0, 0, 0), ModBlocks.CASINO_BLOCK.get().m_49966_());
        loaded.m_142466_(saved);
        assertArrayEquals(new int[] {3, 1, 2}, loaded.getSlots());
        assertArrayEquals(new int[] {3, 1, 2}, casino.m_5995_().m_128465_("CasinoSlots"));
        assertArrayEquals(new int[] {3, 1, 2}, casino.m_58483_().m_131708_().m_128465_("CasinoSlots"));
    }

    @Test
    void theMenuHoldsOnlyNearTheCasinoBlock() {
        ServerPlayer steve = Host.steve();
        BlockPos pos = new BlockPos(500, 64, 500);
        // The block centre is z 500.5. At z 507.0, 6.5 away, the menu still holds; at 509.0, 8.5
        // away, it does not. Replacing the block makes it fail even up close and removes the block
        // entity.
        CasinoMenu menu = new CasinoMenu(1, steve.m_150109_(), place(pos));
        steve.m_6034_(500.5, 64.5, 507.0);
        assertTrue(menu.m_6875_(steve));
        steve.m_6034_(500.5, 64.5, 509.0);
        assertFalse(menu.m_6875_(steve));
        steve.m_6034_(500.5, 64.5, 501.0);
        LEVEL.m_46597_(pos, Blocks.f_50069_.m_49966_());
        assertFalse(menu.m_6875_(steve));
        assertNull(LEVEL.m_7702_(pos));
        steve.m_6034_(0, 0, 0);
    }

    @Test
    void damagedHeartHurtsEvery600TicksOnTheServerOnly() {
        var effect = ModEffects.DAMAGED_HEART.get();
        // The effect fires on ticks that are multiples of 600: at 600 and 1200 but not at 599. One
        // application takes the server car from 20 to 19 health and leaves the client car at 20.
        assertEquals(List.of(true, false, true), List.of(effect.m_6584_(600, 0), effect.m_6584_(599, 0), effect.m_6584_(1200, 0)));
        LivingEntity server = com.king.achievement.init.ModEntities.CAR.get().m_20615_(LEVEL);
        LivingEntity client = com.king.achievement.init.ModEntities.CAR.get().m_20615_(Host.CLIENT);
        effect.m_6742_(server, 0);
        effect.m_6742_(client, 0);
        assertEquals(List.of(19.0F, 20.0F), List.of(server.m_21223_(), client.m_21223_()));
    }
}
