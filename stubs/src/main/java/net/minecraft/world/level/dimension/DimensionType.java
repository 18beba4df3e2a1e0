// Stand-in for Minecraft's DimensionType, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

/** The build height of a dimension and the effects it names. */
public record DimensionType(int minY, int height, ResourceLocation effectsLocation) {
    public static final ResourceLocation OVERWORLD_EFFECTS = ResourceLocation.withDefaultNamespace("overworld");
    public static final ResourceLocation NETHER_EFFECTS = ResourceLocation.withDefaultNamespace("the_nether");
    public static final ResourceLocation END_EFFECTS = ResourceLocation.withDefaultNamespace("the_end");
}
