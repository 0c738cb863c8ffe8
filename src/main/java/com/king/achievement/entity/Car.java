/*
 * Defines the car's entity model as one cube. createBodyLayer builds the mesh and must be
 * registered under LAYER_LOCATION. The renderer then bakes that layer and passes the root to the
 * constructor, which looks the cube up by the name "body". Drawing renders only that part, and the
 * animation hook does nothing, so the box never moves relative to the entity.
 */
package com.king.achievement.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * The car's model: one body box the size of its 1.0 x 0.5 hitbox.
 */
public class Car<T extends Entity> extends EntityModel<T> {
    /**
     * The key that links the registered layer to the baked model; createBodyLayer's definition and
     * the renderer's bake must both use this one constant.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
        new ResourceLocation("king", "car"), "main");

    private final ModelPart body;

    public Car(ModelPart root) {
        // The name must match the part added in createBodyLayer, or the lookup cannot find the
        // cube.
        this.body = root.m_171324_("body");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // 16 x 8 x 16 pixels is 1.0 x 0.5 x 1.0 blocks; the pivot at y 24 stands the box on the
        // ground.
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_()
            .m_171514_(0, 0)
            .m_171481_(-8.0F, -8.0F, -8.0F, 16.0F, 8.0F, 16.0F),
            PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // 64x64 must match the size of the car texture.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /**
     * Left empty, so limb swing, age and head angles never change the box's pose.
     */
    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Light, overlay and colour values are passed straight to the one part.
        body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
