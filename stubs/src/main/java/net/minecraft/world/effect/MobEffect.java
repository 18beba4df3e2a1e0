// Stand-in for Minecraft's MobEffect, with only the members this mod, its start and its tests call.
package net.minecraft.world.effect;

public class MobEffect {
    private final int color;

    public MobEffect(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
