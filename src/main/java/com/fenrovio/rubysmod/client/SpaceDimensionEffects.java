package com.fenrovio.rubysmod.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.world.phys.Vec3;

/**
 * Altitude-based sky. Below BOTTOM_MAX the normal sky is shown; between BOTTOM_MAX and MIDDLE_MAX
 * there is no sky at all; from MIDDLE_MAX upward the end sky is shown.
 */
public class SpaceDimensionEffects extends DimensionSpecialEffects {
    public static final int MIDDLE_MAX = 400;
    public static final int BOTTOM_MAX = 200;

    public SpaceDimensionEffects() {
        // These constructor values only act as defaults; skyType is overridden below and picks the
        // sky per frame from camera height.
        super(Float.NaN, false, SkyType.END, false, false);
    }

    private static double cameraY() {
        return Minecraft.getInstance().gameRenderer.getMainCamera().getPosition().y;
    }

    @Override
    public SkyType skyType() {
        double y = cameraY();
        // Check the higher band first, since any height at or above MIDDLE_MAX is also at or above
        // BOTTOM_MAX.
        if (y >= MIDDLE_MAX) return SkyType.END;
        if (y >= BOTTOM_MAX) return SkyType.NONE;
        return SkyType.NORMAL;
    }

    @Override
    public Vec3 getBrightnessDependentFogColor(Vec3 fogColor, float brightness) {
        double y = cameraY();
        // Fixed fog colors above BOTTOM_MAX ignore brightness, so the fog stays dark at any time
        // of day.
        if (y >= MIDDLE_MAX) return new Vec3(0.06, 0.04, 0.09);
        if (y >= BOTTOM_MAX) return new Vec3(0.02, 0.02, 0.04);
        return fogColor.scale(brightness);
    }

    @Override
    public boolean isFoggyAt(int x, int y) {
        return false;
    }

    @Override
    public float[] getSunriseColor(float timeOfDay, float partialTicks) {
        // Returning null means no sunrise or sunset tint is drawn.
        return null;
    }
}
