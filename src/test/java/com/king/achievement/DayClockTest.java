/*
 * Checks the day clock item. Using it on the client level leaves the server time at 18000 and
 * returns the held stack, while using it on the server level sets the time to 1000.
 */
package com.king.achievement;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.king.achievement.init.ModItems;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class DayClockTest {
    @Test
    void rightClickMakesItDayOnTheServerOnly() {
        ServerPlayer steve = Host.steve();
        ItemStack clock = new ItemStack(ModItems.DAY_CLOCK.get());
        steve.m_21008_(InteractionHand.MAIN_HAND, clock);
        // The time starts at 18000, so only the server call can explain the change to 1000.
        Host.level().m_8615_(18000L);

        var result = clock.m_41720_().m_7203_(Host.CLIENT, steve, InteractionHand.MAIN_HAND);
        assertEquals(18000L, Host.level().m_46468_());
        assertEquals(clock, result.m_19095_());

        clock.m_41720_().m_7203_(Host.level(), steve, InteractionHand.MAIN_HAND);
        assertEquals(1000L, Host.level().m_46468_());
    }
}
