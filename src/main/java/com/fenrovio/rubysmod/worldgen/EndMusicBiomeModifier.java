/*
 * Replaces the background music of a configured set of biomes with the game music track, using a
 * set decoded from a single list field.
 */
package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.fenrovio.rubysmod.registry.ModBiomeModifiers;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo;

/**
 * Sets the background music of the listed biomes to the calm game music track.
 */
public record EndMusicBiomeModifier(HolderSet<Biome> biomes) implements BiomeModifier {

    /** Game music with a long delay; does not replace music that is already playing. */
    private static final Music CALM_MUSIC = new Music(
            SoundEvents.MUSIC_GAME, 12000, 24000, false);

    /**
     * Decodes one field, biomes, into the holder set that modify checks.
     */
    public static final MapCodec<EndMusicBiomeModifier> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    Biome.LIST_CODEC.fieldOf("biomes").forGetter(EndMusicBiomeModifier::biomes)
            ).apply(instance, EndMusicBiomeModifier::new));

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Acting only in the MODIFY phase and only on listed biomes leaves every other biome's
        // music untouched.
        if (phase == Phase.MODIFY && this.biomes.contains(biome)) {
            builder.getSpecialEffects().backgroundMusic(CALM_MUSIC);
        }
    }

    @Override
    public MapCodec<? extends BiomeModifier> codec() {
        // Must return the codec this modifier type is registered under, or the type cannot be
        // serialized.
        return ModBiomeModifiers.END_MUSIC.get();
    }
}
