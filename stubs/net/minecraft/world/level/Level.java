// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<Player> players = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final RandomSource random = new Random()::nextInt;
    protected long dayTime;

    public Level(boolean isClientSide) { this.f_46443_ = isClientSide; }

    public boolean m_5776_() { return f_46443_; }
    public RandomSource m_213780_() { return random; }
    public List<? extends Player> m_6907_() { return players; }
    public long m_46468_() { return dayTime; }
    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    public BlockState m_8055_(BlockPos pos) { return states.get(pos); }
    public void m_151523_(BlockEntity blockEntity) { blockEntity.m_142339_(this); blockEntities.put(blockEntity.m_58899_(), blockEntity); }
    public void m_46747_(BlockPos pos) { blockEntities.remove(pos); }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        BlockState old = states.put(pos, state);
        if (old != null) old.m_60734_().m_6810_(old, this, pos, state, false);
        if (state.m_60734_() instanceof EntityBlock block && m_7702_(pos) == null) m_151523_(block.m_142194_(pos, state));
        // Always true; Minecraft returns false for an unchanged state or outside build height.
        return true;
    }

    /**
     * Loads the update packet tag straight into the block entity; Minecraft only queues the change
     * for clients.
     */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        BlockEntity blockEntity = m_7702_(pos);
        if (blockEntity != null && blockEntity.m_58483_() instanceof net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket packet) blockEntity.m_142466_(packet.m_131708_());
    }

    /**
     * Only records it; Minecraft also breaks blocks and hurts entities.
     */
    public Explosion m_254849_(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(source, x, y, z, radius, interaction);
        explosions.add(explosion);
        return explosion;
    }

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}
