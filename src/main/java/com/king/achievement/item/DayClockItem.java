package com.king.achievement.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class DayClockItem extends Item {
    public DayClockItem(Properties pProperties) {
        super(pProperties);
    }

    /**
     * Sets the time to 1000, as /time set day does. Only the server changes the time; the client
     * hears of it from the server.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        ItemStack stack = pPlayer.m_21120_(pHand);
        if (!pLevel.f_46443_) {
            ((ServerLevel) pLevel).m_8615_(1000L);
        }
        return InteractionResultHolder.m_19092_(stack, pLevel.f_46443_);
    }
}
