/*
 * Block that, when broken on the server side, drops six single items. Each item is picked
 * uniformly at random from the whole Forge item registry, so the drops can repeat and can be any
 * registered item.
 */
package com.king.achievement.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class RainbowLuckyBlock extends Block {

    public RainbowLuckyBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_6240_(Level pLevel, Player pPlayer, BlockPos pPos, BlockState pState, BlockEntity pBlockEntity, ItemStack pTool) {
        if (!pLevel.f_46443_) {
            // Drops six random registered items
            List<Item> items = new ArrayList<>(ForgeRegistries.ITEMS.getValues());
            RandomSource random = pLevel.m_213780_();
            int itemCount = 0;
            // A null pick is not counted, so the loop keeps drawing until six items have actually
            // dropped. The isEmpty check stops it from indexing into an empty list.
            while (itemCount < 6 && !items.isEmpty()) {
                // The index is drawn from 0 to size minus 1; with 1000 items, a draw of 999 picks
                // the last one.
                Item randomItem = items.get(random.m_188503_(items.size()));
                if (randomItem != null) {
                    m_49840_(pLevel, pPos, new ItemStack(randomItem, 1));
                    itemCount++;
                }
            }
        }
    }

}
