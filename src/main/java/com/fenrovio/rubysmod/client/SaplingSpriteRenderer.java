/*
 * Renders SaplingSprite entities through a SaplingSpriteModel baked from its layer.
 * getTextureLocation ignores the entity and returns the same texture for every sprite.
 */
package com.fenrovio.rubysmod.client;

import com.fenrovio.rubysmod.entity.SaplingSprite;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class SaplingSpriteRenderer extends MobRenderer<SaplingSprite, SaplingSpriteModel> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("rubysmod", "textures/entity/sapling_sprite.png");

    public SaplingSpriteRenderer(EntityRendererProvider.Context context) {
        // 0.3F is the shadow radius passed to MobRenderer, the smallest of the three renderers
        // here.
        super(context, new SaplingSpriteModel(context.bakeLayer(SaplingSpriteModel.LAYER)), 0.3F);
    }

    @Override
    public ResourceLocation getTextureLocation(SaplingSprite entity) {
        return TEXTURE;
    }
}
