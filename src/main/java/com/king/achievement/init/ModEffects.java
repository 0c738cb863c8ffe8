/*
 * Registers the damaged heart effect as a harmful DamagedHeartEffect under the "king" namespace,
 * with 0xFF0000 as its color argument.
 */
package com.king.achievement.init;

import com.king.achievement.effect.DamagedHeartEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {

    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "king");

    /**
     * The effect object is built only when the registry fires, and DAMAGED_HEART.get() returns
     * that single shared instance.
     */
    public static final RegistryObject<MobEffect> DAMAGED_HEART =
            MOB_EFFECTS.register("damaged_heart", () ->
                    new DamagedHeartEffect(MobEffectCategory.HARMFUL, 0xFF0000));

    /**
     * Must be given the mod event bus, or DAMAGED_HEART never receives a value.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECTS.register(eventBus);
    }
}
