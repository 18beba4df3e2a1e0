/*
 * Draws each BronzeGuardian using a BronzeGuardianModel baked from its registered layer and one
 * shared texture, so every guardian looks the same whatever its state.
 */
package com.fenrovio.rubysmod.client;

import com.fenrovio.rubysmod.entity.BronzeGuardian;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BronzeGuardianRenderer extends MobRenderer<BronzeGuardian, BronzeGuardianModel> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("rubysmod", "textures/entity/bronze_guardian.png");

    public BronzeGuardianRenderer(EntityRendererProvider.Context context) {
        // The 0.9F argument passed to MobRenderer is the radius of the shadow drawn under the mob.
        super(context, new BronzeGuardianModel(context.bakeLayer(BronzeGuardianModel.LAYER)), 0.9F);
    }

    @Override
    public ResourceLocation getTextureLocation(BronzeGuardian entity) {
        return TEXTURE;
    }
}
