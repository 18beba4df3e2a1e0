/*
 * Builds and draws a boxy humanoid mesh for the BronzeGuardian entity. createBodyLayer defines six
 * named parts on a 64x64 texture, and the constructor looks those same names up in the baked root.
 * Each frame, setupAnim turns only the head, and renderToBuffer then draws every part. The child
 * names are the only link between the layer definition and the constructor, so a renamed part must
 * change in both places.
 */
package com.fenrovio.rubysmod.client;

import com.fenrovio.rubysmod.entity.BronzeGuardian;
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
 * The BronzeGuardian model, a large armoured figure: head, body, arms and legs, in plain boxes.
 */
public class BronzeGuardianModel extends EntityModel<BronzeGuardian> {
    /**
     * Key under which the layer from createBodyLayer is registered, and from which the root passed
     * to the constructor is baked.
     */
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("rubysmod", "bronze_guardian"), "main");

    private final ModelPart head;
    private final ModelPart body;
    private final ModelPart leftArm;
    private final ModelPart rightArm;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;

    /**
     * getChild throws when a name is missing from the baked root, so these strings must match the
     * ones in createBodyLayer exactly.
     */
    public BronzeGuardianModel(ModelPart root) {
        this.head = root.getChild("head");
        this.body = root.getChild("body");
        this.leftArm = root.getChild("left_arm");
        this.rightArm = root.getChild("right_arm");
        this.leftLeg = root.getChild("left_leg");
        this.rightLeg = root.getChild("right_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition parts = mesh.getRoot();
        // The head pivots at y=-8, the top of the body, and its 8-pixel cube rises from there to
        // y=-16. Its rotation therefore swings it about the neck.
        parts.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), PartPose.offset(0.0F, -8.0F, 0.0F));
        parts.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 16)
                .addBox(-6.0F, 0.0F, -4.0F, 12.0F, 16.0F, 8.0F), PartPose.offset(0.0F, -8.0F, 0.0F));
        // The arms pivot at the shoulders, 6 pixels either side of centre and 2 below the body
        // top. The left box starts at x=0 and the right box ends at x=0, so each arm hangs outward
        // from its pivot. With the box's y of -2, the top of each arm meets the body top at y=-8.
        parts.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(40, 16)
                .addBox(0.0F, -2.0F, -2.0F, 4.0F, 16.0F, 4.0F), PartPose.offset(6.0F, -6.0F, 0.0F));
        parts.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 36)
                .addBox(-4.0F, -2.0F, -2.0F, 4.0F, 16.0F, 4.0F), PartPose.offset(-6.0F, -6.0F, 0.0F));
        // The legs hang from y=8, the bottom of the 16-pixel body (-8 + 16), and reach y=24.
        parts.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(0, 40)
                .addBox(-2.0F, 0.0F, -2.0F, 4.0F, 16.0F, 4.0F), PartPose.offset(3.0F, 8.0F, 0.0F));
        parts.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(16, 40)
                .addBox(-2.0F, 0.0F, -2.0F, 4.0F, 16.0F, 4.0F), PartPose.offset(-3.0F, 8.0F, 0.0F));
        // The texOffs values above place each unwrapped box on this 64x64 sheet without overlap.
        // For example, the body at (0,16) spans 40 by 24 pixels, ending at x=40, where the arms
        // begin.
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void setupAnim(BronzeGuardian entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        // Yaw and pitch arrive in degrees, but ModelPart rotations are in radians, hence the π/180
        // factor; a yaw of 90° gives about 1.571. Limb swing and age are ignored, so the arms and
        // legs stay still.
        head.yRot = netHeadYaw * ((float) Math.PI / 180F);
        head.xRot = headPitch * ((float) Math.PI / 180F);
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        // No part is a child of another, so each one is drawn from its own pose, and turning the
        // head moves nothing else.
        head.render(poseStack, buffer, packedLight, packedOverlay, color);
        body.render(poseStack, buffer, packedLight, packedOverlay, color);
        leftArm.render(poseStack, buffer, packedLight, packedOverlay, color);
        rightArm.render(poseStack, buffer, packedLight, packedOverlay, color);
        leftLeg.render(poseStack, buffer, packedLight, packedOverlay, color);
        rightLeg.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
