// Stand-in for Minecraft's Biome, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;

import net.minecraft.core.HolderSet;

/** Data-driven; its contents are not decoded here. */
public class Biome {
    public static final Codec<HolderSet<Biome>> LIST_CODEC = Codec.of();
}
