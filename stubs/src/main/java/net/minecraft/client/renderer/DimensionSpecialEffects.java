// Stand-in for Minecraft's DimensionSpecialEffects, with only the members this mod, its start and its tests call.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.Vec3;

public abstract class DimensionSpecialEffects {
    /** The effects by the id a dimension type names; NeoForge's registration event adds to it. */
    public static final Map<ResourceLocation, DimensionSpecialEffects> EFFECTS = new HashMap<>();

    public enum SkyType {
        NONE, NORMAL, END
    }

    private final float cloudLevel;
    private final boolean hasGround;
    private final SkyType skyType;
    private final boolean forceBrightLightmap;
    private final boolean constantAmbientLight;

    protected DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap,
            boolean constantAmbientLight) {
        this.cloudLevel = cloudLevel;
        this.hasGround = hasGround;
        this.skyType = skyType;
        this.forceBrightLightmap = forceBrightLightmap;
        this.constantAmbientLight = constantAmbientLight;
    }

    public static DimensionSpecialEffects forType(DimensionType type) {
        return EFFECTS.get(type.effectsLocation());
    }

    public SkyType skyType() {
        return skyType;
    }

    public abstract Vec3 getBrightnessDependentFogColor(Vec3 fogColor, float brightness);

    public abstract boolean isFoggyAt(int x, int y);

    public float[] getSunriseColor(float timeOfDay, float partialTicks) {
        // This stub always gives null, while Minecraft's gives a colour near sunrise and sunset.
        return null;
    }
}
