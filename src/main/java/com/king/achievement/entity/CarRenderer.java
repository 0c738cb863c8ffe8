package com.king.achievement.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CarRenderer extends MobRenderer<CarEntity, Car<CarEntity>> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("king", "textures/entity/car.png");

    /**
     * Bakes the model from Car.LAYER_LOCATION, so that layer must be registered first. 0.5F is the
     * shadow radius.
     */
    public CarRenderer(EntityRendererProvider.Context context) {
        super(context, new Car<>(context.m_174023_(Car.LAYER_LOCATION)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(CarEntity entity) {
        return TEXTURE;
    }
}
