/*
 * Client-only MOD-bus listener that binds GlassesModel.LAYER_LOCATION to GlassesModel.createLayer
 * when entity layer definitions are registered, so the layer that method builds is known under
 * that location.
 */
package com.king.achievement.client;

import com.king.achievement.client.model.GlassesModel;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "king", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientSetup {

    @SubscribeEvent
    public static void onRegisterLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        event.registerLayerDefinition(GlassesModel.LAYER_LOCATION, GlassesModel::createLayer);
    }
}
