// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }
    public MenuProvider m_7246_(BlockState state, Level level, BlockPos pos) { return null; }

    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (this instanceof EntityBlock && !newState.m_60713_(state.m_60734_())) level.m_46747_(pos);
    }

    public static class Properties {
        private boolean canOcclude = true;

        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            // Copies only occlusion; Minecraft's copies strength, sound, light and more.
            copy.canOcclude = block.properties.canOcclude;
            return copy;
        }

        public Properties m_60955_() { canOcclude = false; return this; }
    }
}
