/*
 * A rideable mob that a player steers. While a living player rides it, each m_7023_ call copies
 * the rider's yaw, halves the rider's pitch and forces straight-ahead input. It then adds 0.3
 * upward when the rider's jump flag is set, or 0.3 downward when m_6144_ is true. The jump flag is
 * read by reflection through a field found once when the class loads. Interacting mounts the
 * player, the passenger is kept 0.5 above the car, and the first tick with f_46443_ false sends a
 * one-time message to nearby players.
 */
package com.king.achievement.entity;

import java.lang.reflect.Field;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class CarEntity extends Mob {

    private static final double VERTICAL_SPEED = 0.3;
    /**
     * Set in the static block and never null afterwards, because a failed lookup aborts class
     * initialisation.
     */
    private static final Field JUMPING_FIELD;
    private boolean warningSent = false;

    static {
        // Tries the field name "jumping" first, then "f_20899_". If neither exists, the
        // RuntimeException makes CarEntity fail to load, so no car can be created at all.
        Field f = null;
        try {
            f = LivingEntity.class.getDeclaredField("jumping");
            f.setAccessible(true);
        } catch (NoSuchFieldException e) {
            try {
                f = LivingEntity.class.getDeclaredField("f_20899_");
                f.setAccessible(true);
            } catch (NoSuchFieldException ex) {
                throw new RuntimeException("Could not find jumping field in LivingEntity", ex);
            }
        }
        JUMPING_FIELD = f;
    }

    public CarEntity(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_19850_ = true;
        this.m_20242_(true);
    }

    @Override
    public void m_7023_(Vec3 vec3d) {
        // Steering applies only when m_6084_ and m_20160_ are true and the controlling passenger
        // is a Player. In any other case the input vector reaches super unchanged.
        if (this.m_6084_() && this.m_20160_() && this.m_6688_() instanceof Player player) {

            // Set yaw to player's head
            this.m_146922_(player.m_146908_());
            this.f_19859_ = this.m_146908_();
            this.m_146926_(player.m_146909_() * 0.5F);
            this.m_19915_(this.m_146908_(), this.m_146909_());

            // Sync body rotation so the model faces the right way
            this.f_20883_ = this.m_146908_();
            this.f_20885_ = this.m_146908_();

            // Always move forward, no sideways movement
            this.f_20902_ = 1.0F;
            this.f_20900_ = 0.0F;

            // Spacebar to go up, shift to go down
            if (isPlayerJumping(player)) {
                // Jump wins over m_6144_ when both are set, because of the else-if. Example: an
                // input of (0, 0, 0) with jump held becomes (0, 0.3, 0).
                vec3d = vec3d.m_82520_(0, VERTICAL_SPEED, 0);
            } else if (player.m_6144_()) {
                vec3d = vec3d.m_82520_(0, -VERTICAL_SPEED, 0);
            }
        }

        // Reached in every case, so a car with no player rider still runs the base m_7023_ logic
        // with the original vector.
        super.m_7023_(vec3d);
    }

    /**
     * Returns false when reflective access is refused, so the car simply gets no upward push
     * instead of throwing mid-tick.
     */
    private static boolean isPlayerJumping(Player player) {
        try {
            return JUMPING_FIELD.getBoolean(player);
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // When m_36341_ is true the interaction passes and the player is not mounted.
        if (player.m_36341_()) {
            return InteractionResult.PASS;
        }
        // m_20329_ runs only when f_46443_ is false, while m_19078_ builds the returned result
        // from that same flag on both sides.
        if (!this.m_9236_().f_46443_) {
            player.m_20329_(this);
        }
        return InteractionResult.m_19078_(this.m_9236_().f_46443_);
    }

    @Override
    protected void m_19956_(Entity passenger, Entity.MoveFunction moveFunction) {
        // Only passengers that m_20363_ accepts are moved, to the car's own x and z and 0.5 above
        // its y.
        if (this.m_20363_(passenger)) {
            moveFunction.m_20372_(passenger, this.m_20185_(), this.m_20186_() + 0.5, this.m_20189_());
        }
    }

    @Override
    protected boolean m_7341_(Entity entity) {
        return true;
    }

    @Nullable
    @Override
    public LivingEntity m_6688_() {
        // Yields the entity from m_146895_ only when it is a LivingEntity. A null or non-living
        // result gives null, which m_7023_ then treats as having no player rider.
        Entity first = this.m_146895_();
        return first instanceof LivingEntity living ? living : null;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // warningSent lives only in this object and is not saved, so every new CarEntity instance
        // sends the message once, on its first tick with f_46443_ false.
        if (!this.m_9236_().f_46443_ && !warningSent) {
            warningSent = true;
            Component msg = Component.m_237113_("§c⚠ §ePlease remind yourself that if you use the ] button to blow up It will obviously blow up but if you're near near something that you really do not want either dead or blown up then please be away from that before pressing the button to blow up otherwise stuff may get destroyed.");
            // Sent only to players of this level for whom m_20280_ against the car is below
            // 10000.0.
            this.m_9236_().m_6907_().stream()
                .filter(p -> p.m_20280_(this) < 10000.0)
                .forEach(p -> p.m_213846_(msg));
        }
    }
}
