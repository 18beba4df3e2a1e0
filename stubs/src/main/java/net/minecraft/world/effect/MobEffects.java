// Stand-in for Minecraft's MobEffects, with only the members this mod, its start and its tests call.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class MobEffects {
    private MobEffects() {}

    public static final Holder<MobEffect> JUMP = register("jump_boost");
    public static final Holder<MobEffect> SLOW_FALLING = register("slow_falling");

    private static Holder<MobEffect> register(String name) {
        return BuiltInRegistries.MOB_EFFECT.registerHolder(ResourceLocation.withDefaultNamespace(name), new MobEffect());
    }
}
