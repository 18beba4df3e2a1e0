// Stand-in for Minecraft's BiomeSource, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.biome;

import com.mojang.serialization.MapCodec;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.Holder;

public abstract class BiomeSource {
    protected abstract MapCodec<? extends BiomeSource> codec();

    protected abstract Stream<Holder<Biome>> collectPossibleBiomes();

    public abstract Holder<Biome> getNoiseBiome(int x, int y, int z, Climate.Sampler sampler);

    public Set<Holder<Biome>> possibleBiomes() {
        // Collected anew on each call; the game caches this set.
        return collectPossibleBiomes().collect(Collectors.toSet());
    }
}
