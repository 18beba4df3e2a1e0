// Stand-in for Minecraft's Fluids, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;

public final class Fluids {
    private Fluids() {}

    public static final Fluid EMPTY = new Fluid(null, false);
    public static final Fluid WATER = new Fluid(FluidTags.WATER, true);
    public static final Fluid FLOWING_WATER = new Fluid(FluidTags.WATER, false);
}
