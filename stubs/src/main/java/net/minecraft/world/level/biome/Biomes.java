// Stand-in for Minecraft's Biomes, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Biomes {
    private Biomes() {}

    public static final ResourceKey<Biome> PLAINS = key("plains");
    public static final ResourceKey<Biome> THE_END = key("the_end");
    public static final ResourceKey<Biome> SMALL_END_ISLANDS = key("small_end_islands");

    private static ResourceKey<Biome> key(String name) {
        return ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace(name));
    }
}
