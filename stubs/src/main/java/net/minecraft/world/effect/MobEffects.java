// Stand-in for Minecraft's MobEffects, with only the members this mod, its start and its tests call.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class MobEffects {
    private MobEffects() {}

    public static final Holder<MobEffect> JUMP = register("jump_boost", 0xFDFF84);
    public static final Holder<MobEffect> SLOW_FALLING = register("slow_falling", 0xF3CFB9);

    private static Holder<MobEffect> register(String name, int color) {
        return BuiltInRegistries.MOB_EFFECT.registerHolder(ResourceLocation.withDefaultNamespace(name), new MobEffect(color));
    }
}
