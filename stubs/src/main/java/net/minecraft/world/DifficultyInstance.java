// Stand-in for Minecraft's DifficultyInstance, with only the members this mod, its start and its tests call.
package net.minecraft.world;

public final class DifficultyInstance {
    private final float effectiveDifficulty;

    public DifficultyInstance(float effectiveDifficulty) {
        this.effectiveDifficulty = effectiveDifficulty;
    }

    public float getEffectiveDifficulty() {
        return effectiveDifficulty;
    }
}
