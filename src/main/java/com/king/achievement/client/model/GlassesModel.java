/*
 * Humanoid model whose layer definition adds one thin cube, king_glasses, as a child of the head
 * part, so the cube follows the head's pose. LAYER_LOCATION names the layer, and ClientSetup
 * registers createLayer for it. The constructor takes the part tree built from that layer.
 */
package com.king.achievement.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class GlassesModel<T extends LivingEntity> extends HumanoidModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
        new ResourceLocation("king", "glasses"), "main");

    public GlassesModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createLayer() {
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F);
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The cube must hang off the existing head part to move with it. Its corner at -4, -8, -5
        // and size 8, 8, 0.1 make it span x -4 to 4, y -8 to 0 and z -5 to -4.9.
        PartDefinition head = partdefinition.m_171597_("head");

        // Glasses as a thin plate just in front of the head's face
        head.m_171599_("king_glasses", CubeListBuilder.m_171558_()
            .m_171514_(0, 0)
            .m_171481_(-4.0F, -8.0F, -5.0F, 8.0F, 8.0F, 0.1F),
            PartPose.f_171404_);

        // The texture sheet is 64 by 64, and the cube samples it from offset 0, 0.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }
}
