// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    public float f_20883_, f_20885_, f_20900_, f_20902_;
    protected boolean f_20899_;
    private float health = 20.0F;
    private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new HashMap<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }

    public float m_21223_() { return health; }
    /**
     * Fixed at 20 here; Minecraft reads the max health attribute.
     */
    public float m_21233_() { return 20.0F; }
    public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }
    public boolean m_6084_() { return super.m_6084_() && health > 0.0F; }
    /**
     * Subtracts the amount directly; Minecraft applies armor, invulnerability time and events
     * first.
     */
    public boolean m_6469_(DamageSource source, float amount) { m_21153_(health - amount); return true; }
    public boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
    public void m_6862_(boolean jumping) { this.f_20899_ = jumping; }

    /**
     * Moves by the yaw-rotated vector with no speed, friction or collision, unlike Minecraft's
     * travel.
     */
    public void m_7023_(Vec3 travelVector) {
        double sin = Math.sin(m_146908_() * Math.PI / 180.0), cos = Math.cos(m_146908_() * Math.PI / 180.0);
        m_6034_(m_20185_() + travelVector.f_82479_ * cos - travelVector.f_82481_ * sin, m_20186_() + travelVector.f_82480_,
                m_20189_() + travelVector.f_82481_ * cos + travelVector.f_82479_ * sin);
    }

    public void m_8119_() {
        m_7023_(new Vec3(f_20900_, 0.0, f_20902_));
        super.m_8119_();
    }
}
