package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import com.fenrovio.rubysmod.registry.ModBiomes;

import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.QuartPos;
import net.minecraft.core.SectionPos;
import net.minecraft.resources.RegistryOps;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.levelgen.DensityFunction;

/**
 * Custom End biome source: keeps the vanilla End biome near the centre and,
 * farther out, picks one biome per region of REGION×REGION chunks from the
 * erosion noise sampled at the region's centre, giving large contiguous zones.
 *
 * Layout:
 *   within 64 chunks of the origin → The End
 *   erosion > 0.25                 → Endesert
 *           -0.0625..0.25          → End Badlands
 *           -0.21875..-0.0625      → End Jungle
 *           < -0.21875             → Small End Islands
 */
public class RubysEndBiomeSource extends BiomeSource {

    /** Side length (chunks) of a biome region. */
    private static final int REGION = 8;

    public static final MapCodec<RubysEndBiomeSource> CODEC = RecordCodecBuilder.mapCodec(instance ->
        instance.group(
            RegistryOps.retrieveElement(Biomes.THE_END),
            RegistryOps.retrieveElement(Biomes.SMALL_END_ISLANDS),
            RegistryOps.retrieveElement(ModBiomes.ENDESERT),
            RegistryOps.retrieveElement(ModBiomes.END_BADLANDS),
            RegistryOps.retrieveElement(ModBiomes.END_JUNGLE)
        ).apply(instance, RubysEndBiomeSource::new));

    private final Holder<Biome> end;
    private final Holder<Biome> islands;
    private final Holder<Biome> endesert;
    private final Holder<Biome> badlands;
    private final Holder<Biome> jungle;

    public RubysEndBiomeSource(Holder<Biome> end, Holder<Biome> islands,
                               Holder<Biome> endesert, Holder<Biome> badlands, Holder<Biome> jungle) {
        this.end = end;
        this.islands = islands;
        this.endesert = endesert;
        this.badlands = badlands;
        this.jungle = jungle;
    }

    @Override
    protected MapCodec<? extends BiomeSource> codec() {
        return CODEC;
    }

    @Override
    protected Stream<Holder<Biome>> collectPossibleBiomes() {
        return Stream.of(end, islands, endesert, badlands, jungle);
    }

    @Override
    public Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler) {
        int blockX = QuartPos.toBlock(x);
        int blockZ = QuartPos.toBlock(z);

        // Within 64 chunks of the origin, keep the vanilla End biome.
        int chunkX = SectionPos.blockToSectionCoord(blockX);
        int chunkZ = SectionPos.blockToSectionCoord(blockZ);
        // Compared as long so the squares cannot overflow at far coordinates; 64*64 gives a circle
        // of radius 64 chunks.
        if ((long) chunkX * chunkX + (long) chunkZ * chunkZ <= 64 * 64) {
            return end;
        }

        // Snap to the REGION-chunk lattice and take the middle chunk of each
        // region, so every position in a region samples the same point.
        int regionX = Math.floorDiv(chunkX, REGION) * REGION + (REGION / 2);
        int regionZ = Math.floorDiv(chunkZ, REGION) * REGION + (REGION / 2);
        // Sample the erosion noise at the middle block of the region's middle chunk.
        int closestX = (regionX * 2 + 1) * 8;
        int closestZ = (regionZ * 2 + 1) * 8;
        double erosion = sampler.erosion().compute(new DensityFunction.SinglePointContext(closestX, 0, closestZ));

        // Checks run from high to low, so each band's lower bound is inclusive and any value below
        // -0.21875 falls through to islands.
        if (erosion > 0.25) return endesert;
        if (erosion >= -0.0625) return badlands;
        if (erosion >= -0.21875) return jungle;
        return islands;
    }
}
