// Stand-in for Minecraft's DamageSources, with only the members this mod, its start and its tests call.
package net.minecraft.world.damagesource;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** The damage types, with the vanilla fire types tagged as fire. */
public class DamageSources {
    /**
     * One static registry serves every instance in this stub, whereas Minecraft's DamageSources
     * takes its damage types from the registry access it is built with.
     */
    private static final Registry<DamageType> TYPES = new Registry<>(Registries.DAMAGE_TYPE);

    static {
        Set<ResourceKey<DamageType>> fire = Set.of(DamageTypes.IN_FIRE, DamageTypes.ON_FIRE, DamageTypes.LAVA, DamageTypes.HOT_FLOOR);
        for (ResourceKey<DamageType> key : new ResourceKey[] {DamageTypes.IN_FIRE, DamageTypes.ON_FIRE, DamageTypes.LAVA,
                DamageTypes.HOT_FLOOR, DamageTypes.CACTUS, DamageTypes.FALL, DamageTypes.GENERIC, DamageTypes.MAGIC,
                DamageTypes.EXPLOSION, DamageTypes.PLAYER_ATTACK, DamageTypes.MOB_ATTACK, DamageTypes.ARROW}) {
            // Every type gets exhaustion 0.1 here, whereas in Minecraft fall, generic, magic and
            // on-fire damage have 0.
            Holder.Reference<DamageType> holder = TYPES.registerHolder(key.location(), new DamageType(key.location().getPath(), 0.1F));
            if (fire.contains(key)) holder.bindTag(DamageTypeTags.IS_FIRE);
        }
    }

    public DamageSource source(ResourceKey<DamageType> key) {
        return new DamageSource(TYPES.getHolderOrThrow(key));
    }

    public DamageSource source(ResourceKey<DamageType> key, Entity entity) {
        return new DamageSource(TYPES.getHolderOrThrow(key), entity);
    }

    public DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
        return new DamageSource(TYPES.getHolderOrThrow(key), direct, causing);
    }

    public DamageSource inFire() {
        return source(DamageTypes.IN_FIRE);
    }

    public DamageSource lava() {
        return source(DamageTypes.LAVA);
    }

    public DamageSource cactus() {
        return source(DamageTypes.CACTUS);
    }

    public DamageSource fall() {
        return source(DamageTypes.FALL);
    }

    public DamageSource generic() {
        return source(DamageTypes.GENERIC);
    }

    public DamageSource playerAttack(Player player) {
        return source(DamageTypes.PLAYER_ATTACK, player);
    }

}
