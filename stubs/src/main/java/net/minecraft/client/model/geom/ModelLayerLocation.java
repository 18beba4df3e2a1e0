// Stand-in for Minecraft's ModelLayerLocation, with only the members this mod, its start and its tests call.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
    public ResourceLocation getModel() {
        return model;
    }

    @Override
    public String toString() {
        return model + "#" + layer;
    }
}
