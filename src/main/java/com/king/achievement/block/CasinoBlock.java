/*
 * Block that owns a CasinoBlockEntity and opens that entity's menu when used. The entity is its
 * own MenuProvider, so the menu lookup just fetches the block entity at the position. The block
 * renders with its model.
 */
package com.king.achievement.block;

import com.king.achievement.block.entity.CasinoBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

public class CasinoBlock extends Block implements EntityBlock {
    public CasinoBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {
        // Both sides report SUCCESS, but only the side where the flag is false opens the menu, and
        // the ServerPlayer cast depends on that guard.
        if (!pLevel.f_46443_) {
            MenuProvider menuProvider = pState.m_60750_(pLevel, pPos);
            if (menuProvider != null) {
                // The position goes into the open-screen packet so the client-side menu can find
                // the same block entity.
                NetworkHooks.openScreen((ServerPlayer) pPlayer, menuProvider, pPos);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new CasinoBlockEntity(pPos, pState);
    }

    @Override
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.MODEL;
    }

    @Override
    public void m_6810_(BlockState pState, Level pLevel, BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Changing to another state of this same block keeps the block entity and its slot
        // results. Only a change to a different block runs the removal logic.
        if (!pState.m_60713_(pNewState.m_60734_())) {
            pLevel.m_7702_(pPos);
            super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);
        }
    }

    @Override
    public MenuProvider m_7246_(BlockState pState, Level pLevel, BlockPos pPos) {
        BlockEntity blockEntity = pLevel.m_7702_(pPos);
        // Any other block entity, or none, yields null, and the use handler then opens nothing.
        return blockEntity instanceof MenuProvider ? (MenuProvider) blockEntity : null;
    }
}
