// Stand-in for Minecraft's Fluid: water, lava or none, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class Fluid {
    private final TagKey<Fluid> tag;
    private final boolean source;
    private final FluidState defaultState;

    public Fluid(TagKey<Fluid> tag, boolean source) {
        this.tag = tag;
        this.source = source;
        this.defaultState = new FluidState(this);
    }

    public FluidState defaultFluidState() {
        return defaultState;
    }

    public boolean is(TagKey<Fluid> other) {
        // Only one tag is checked here; Minecraft fluids may have several.
        return tag != null && tag.equals(other);
    }

    public boolean isSource() {
        return source;
    }
}
