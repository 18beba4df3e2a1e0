/*
 * Renders Moa entities with a MoaModel built from the baked MoaModel.LAYER and one fixed texture
 * in the rubysmod namespace.
 */
package com.fenrovio.rubysmod.client;

import com.fenrovio.rubysmod.entity.Moa;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MoaRenderer extends MobRenderer<Moa, MoaModel> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("rubysmod", "textures/entity/moa.png");

    public MoaRenderer(EntityRendererProvider.Context context) {
        // 0.6F is the shadow radius passed to MobRenderer.
        super(context, new MoaModel(context.bakeLayer(MoaModel.LAYER)), 0.6F);
    }

    @Override
    public ResourceLocation getTextureLocation(Moa entity) {
        return TEXTURE;
    }
}
