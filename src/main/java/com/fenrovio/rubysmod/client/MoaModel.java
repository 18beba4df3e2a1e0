/*
 * Builds and draws a four-part bird mesh for the Moa entity. createBodyLayer names the body, the
 * head and two legs on a 64x64 texture, and the constructor fetches those names from the baked
 * root. setupAnim only aims the head, and renderToBuffer draws all four parts. A name changed in
 * createBodyLayer must also change in the constructor, or getChild fails.
 */
package com.fenrovio.rubysmod.client;

import com.fenrovio.rubysmod.entity.Moa;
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
 * The Moa model, a tall bird: a body on two long legs, with a neck and head, in plain boxes.
 */
public class MoaModel extends EntityModel<Moa> {
    /**
     * Key the renderer registers createBodyLayer under, and from which the root given to the
     * constructor is baked.
     */
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("rubysmod", "moa"), "main");

    private final ModelPart body;
    private final ModelPart head;
    private final ModelPart leftLeg;
    private final ModelPart rightLeg;

    public MoaModel(ModelPart root) {
        this.body = root.getChild("body");
        this.head = root.getChild("head");
        this.leftLeg = root.getChild("left_leg");
        this.rightLeg = root.getChild("right_leg");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition parts = mesh.getRoot();
        // The body pivots at y=8 and spans y 4 to 12; it is 12 pixels long along z, from -6 to 6.
        parts.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0)
                .addBox(-4.0F, -4.0F, -6.0F, 8.0F, 8.0F, 12.0F), PartPose.offset(0.0F, 8.0F, 0.0F));
        // Pivoted at the body's front edge (z=-6), this one 10-pixel-tall box rises upward and
        // serves as both neck and head. Because the pivot sits at its base, the rotation in
        // setupAnim tilts the whole neck from the bottom.
        parts.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 20)
                .addBox(-2.0F, -10.0F, -4.0F, 4.0F, 10.0F, 4.0F), PartPose.offset(0.0F, 6.0F, -6.0F));
        // The legs start at y=12, the underside of the body, and run 12 pixels down to y=24, 2
        // pixels either side of centre.
        parts.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(40, 0)
                .addBox(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F), PartPose.offset(2.0F, 12.0F, 0.0F));
        parts.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(48, 0)
                .addBox(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F), PartPose.offset(-2.0F, 12.0F, 0.0F));
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void setupAnim(Moa entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch) {
        // Degrees are converted to radians; a pitch of 45° gives about 0.785. The legs are not
        // animated.
        head.yRot = netHeadYaw * ((float) Math.PI / 180F);
        head.xRot = headPitch * ((float) Math.PI / 180F);
    }

    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
        body.render(poseStack, buffer, packedLight, packedOverlay, color);
        head.render(poseStack, buffer, packedLight, packedOverlay, color);
        leftLeg.render(poseStack, buffer, packedLight, packedOverlay, color);
        rightLeg.render(poseStack, buffer, packedLight, packedOverlay, color);
    }
}
