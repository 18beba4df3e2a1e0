// Stand-in for Minecraft's EntityRenderer, with only the members this mod, its start and its tests call.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    protected float shadowRadius;

    /**
     * The context is ignored here, while Minecraft's constructor keeps the dispatcher and font
     * from it.
     */
    protected EntityRenderer(EntityRendererProvider.Context context) {
    }

    public abstract ResourceLocation getTextureLocation(T entity);
}
