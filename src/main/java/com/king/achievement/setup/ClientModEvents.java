/*
 * Client-side subscriber for the "king" mod that handles three registration events. It registers a
 * renderer for the CAR entity type, the body layer definition for Car.LAYER_LOCATION, and the
 * EXPLODE_KEY key mapping.
 */
package com.king.achievement.setup;

import com.king.achievement.client.ModKeyBindings;
import com.king.achievement.entity.Car;
import com.king.achievement.entity.CarRenderer;
import com.king.achievement.init.ModEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class from being registered on a dedicated server. Bus.MOD routes these
 * handlers to the mod event bus instead of the game event bus.
 */
@Mod.EventBusSubscriber(modid = "king", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientModEvents {
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(ModEntities.CAR.get(), CarRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(Car.LAYER_LOCATION, Car::createBodyLayer);
    }

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(ModKeyBindings.EXPLODE_KEY);
    }
}
