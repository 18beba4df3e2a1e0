/*
 * Registers the codec for the mod's End biome source in the biome-source registry under the
 * rubysmod namespace, so a dimension file can name that type. The entry exists only after register
 * has been called with the mod event bus.
 */
package com.fenrovio.rubysmod.registry;

import com.mojang.serialization.MapCodec;
import com.fenrovio.rubysmod.worldgen.RubysEndBiomeSource;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.biome.BiomeSource;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Biome-source codecs; the End's dimension file names RubysEndBiomeSource as "rubysmod:rubys_end".
 */
public final class ModBiomeSources {
    private ModBiomeSources() {}

    /**
     * Deferred register for the biome-source type registry, under the rubysmod namespace.
     */
    public static final DeferredRegister<MapCodec<? extends BiomeSource>> BIOME_SOURCES =
            DeferredRegister.create(Registries.BIOME_SOURCE, "rubysmod");

    /**
     * The supplier returns the same static codec each time, under the id rubysmod:rubys_end.
     */
    public static final Supplier<MapCodec<RubysEndBiomeSource>> END =
            BIOME_SOURCES.register("rubys_end", () -> RubysEndBiomeSource.CODEC);

    /**
     * Must run with the mod event bus so that the codec is in the registry before dimension files
     * are read.
     */
    public static void register(IEventBus modEventBus) {
        BIOME_SOURCES.register(modEventBus);
    }
}
