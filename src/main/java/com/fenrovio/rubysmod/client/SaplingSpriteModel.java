/*
 * Builds and draws a small four-part mesh for the SaplingSprite entity. createBodyLayer lays out
 * the head, body and two short legs on a 32x32 texture, and the constructor fetches those parts by
 * the same names. setupAnim aims only the head, and renderToBuffer draws each part with its own
 * pose. The names in createBodyLayer and in the constructor must stay in step.
 */
package com.fenrovio.rubysmod.client;

import com.fenrovio.rubysmod.entity.SaplingSprite;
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

/**
 * The SaplingSprite model, a small sprite: a leafy head on a slim body, in plain boxes.
 */
public class SaplingSpriteModel extends EntityModel<SaplingSprite> {
    /**
     * Key under which this model's layer is registered and from which its root is baked.
     */
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("rubysmod", "sapling_sprite"), "main");

    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;

    public SaplingSpriteModel(ModelPart root) {
        this.head = root.getChild("head");
        this.body = root.getChild("body");
        this.leftLeg = root.getChild("left_leg");
        this.rightLeg = root.getChild("right_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition parts = mesh.getRoot();
        // The head and body share the pivot y=14: the 6-pixel head sits above it (y 8 to 14) and
        // the 7-pixel body hangs below it (y 14 to 21). Head rotation therefore turns about the
        // point where the two meet.
        parts.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F), PartPose.offset(0.0F, 14.0F, 0.0F));
        parts.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 12)
                .addBox(-2.0F, 0.0F, -1.5F, 4.0F, 7.0F, 3.0F), PartPose.offset(0.0F, 14.0F, 0.0F));
        // The legs pivot at y=21, where the body ends, and run 3 pixels down to 24, one pixel
        // either side of centre.
        parts.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(14, 12)
                .addBox(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F), PartPose.offset(1.0F, 21.0F, 0.0F));
        parts.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(14, 17)
                .addBox(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F), PartPose.offset(-1.0F, 21.0F, 0.0F));
        // The texture is half the size of the other models' sheets. The offsets above stay within
        // it; the widest layout, the body at (0,12), spans 14 by 10 pixels.
        return LayerDefinition.create(mesh, 32, 32);
    }

    @Override
    public void setupAnim(SaplingSprite entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        // Yaw and pitch are converted from degrees to radians. The legs and body do not move.
        head.yRot = netHeadYaw * ((float) Math.PI / 180F);
        head.xRot = headPitch * ((float) Math.PI / 180F);
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        head.render(poseStack, buffer, packedLight, packedOverlay, color);
        body.render(poseStack, buffer, packedLight, packedOverlay, color);
        leftLeg.render(poseStack, buffer, packedLight, packedOverlay, color);
        rightLeg.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
