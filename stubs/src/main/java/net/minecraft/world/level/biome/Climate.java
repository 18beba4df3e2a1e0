// Stand-in for Minecraft's Climate, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.biome;

import net.minecraft.world.level.levelgen.DensityFunction;

public final class Climate {
    private Climate() {}

    /** The noise functions a biome source samples. */
    public record Sampler(DensityFunction temperature, DensityFunction humidity, DensityFunction continentalness,
            DensityFunction erosion, DensityFunction depth, DensityFunction weirdness) {
    }
}
