/*
 * Deals 1.0 damage to the bearer through m_6742_ whenever the level's m_5776_ check is false, and
 * m_6584_ answers true only when the remaining duration is a multiple of 600.
 */
package com.king.achievement.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class DamagedHeartEffect extends MobEffect {

    public DamagedHeartEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        if (!entity.m_9236_().m_5776_()) {
            entity.m_6469_(entity.m_269291_().m_269425_(), 1.0F);
        }
    }

    /**
     * Example: durations 1200 and 600 give true and 599 gives false; a duration of 0 also gives
     * true, because 0 % 600 is 0.
     */
    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // Run every 30 seconds (600 ticks)
        return duration % 600 == 0;
    }
}
