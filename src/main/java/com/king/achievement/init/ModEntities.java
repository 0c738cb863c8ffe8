/*
 * Registers the car entity type under "king", using CarEntity's (EntityType, Level) constructor as
 * its factory.
 */
package com.king.achievement.init;

import com.king.achievement.entity.CarEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "king");

    /**
     * m_20699_ receives 1.0F and 0.5F, and m_20712_ receives the id string "king:car".
     * ModItems.CAR_SPAWN_EGG refers to this RegistryObject, not to a resolved type.
     */
    public static final RegistryObject<EntityType<CarEntity>> CAR =
            ENTITIES.register("car", () ->
                    EntityType.Builder.<CarEntity>m_20704_(CarEntity::new, MobCategory.MISC)
                            .m_20699_(1.0F, 0.5F)
                            .m_20712_("king:car"));

    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
