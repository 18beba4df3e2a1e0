/*
 * Registers the codec that reads the end music biome modifier under the id rubysmod:end_music in
 * NeoForge's biome-modifier serializer registry. The entry exists only after register hands the
 * deferred register to the mod event bus, so END_MUSIC must not be resolved before that
 * registration has run.
 */
package com.fenrovio.rubysmod.registry;

import com.mojang.serialization.MapCodec;
import com.fenrovio.rubysmod.worldgen.EndMusicBiomeModifier;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * DeferredRegister for biome-modifier CODECs.
 */
public final class ModBiomeModifiers {
    private ModBiomeModifiers() {}

    public static final DeferredRegister<MapCodec<? extends BiomeModifier>> SERIALIZERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, "rubysmod");

    public static final Supplier<MapCodec<EndMusicBiomeModifier>> END_MUSIC =
            SERIALIZERS.register("end_music", () -> EndMusicBiomeModifier.CODEC);

    public static void register(IEventBus modEventBus) {
        SERIALIZERS.register(modEventBus);
    }
}
