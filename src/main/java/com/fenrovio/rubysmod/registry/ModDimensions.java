/*
 * Keys naming two dimensions, rubysmod:aether and rubysmod:space, used to find or compare levels;
 * making a key creates no dimension.
 */
package com.fenrovio.rubysmod.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public final class ModDimensions {
    private ModDimensions() {}

    public static final ResourceKey<Level> AETHER = ResourceKey.create(Registries.DIMENSION,
            ResourceLocation.fromNamespaceAndPath("rubysmod", "aether"));

    public static final ResourceKey<Level> SPACE = ResourceKey.create(Registries.DIMENSION,
            ResourceLocation.fromNamespaceAndPath("rubysmod", "space"));
}
