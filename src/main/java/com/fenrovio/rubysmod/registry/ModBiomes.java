/*
 * Holds resource keys that name three biomes in the rubysmod namespace; creating a key registers
 * nothing, it only identifies an entry to look up in the biome registry.
 */
package com.fenrovio.rubysmod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class ModBiomes {
    private ModBiomes() {}

    public static final ResourceKey<Biome> ENDESERT = key("endesert");
    public static final ResourceKey<Biome> END_BADLANDS = key("end_badlands");
    public static final ResourceKey<Biome> END_JUNGLE = key("end_jungle");

    /**
     * Every key gets the fixed rubysmod namespace.
     */
    private static ResourceKey<Biome> key(String name) {
        return ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("rubysmod", name));
    }
}
