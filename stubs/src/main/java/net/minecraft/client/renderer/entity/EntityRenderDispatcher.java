// Stand-in for Minecraft's EntityRenderDispatcher, with only the members this mod, its start and its tests call.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    private final EntityModelSet entityModels;
    public Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

    public EntityRenderDispatcher(EntityModelSet entityModels) {
        this.entityModels = entityModels;
    }

    /** Builds every registered renderer from the baked model layers. */
    public void onResourceManagerReload() {
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(entityModels));
    }
}
