// Stand-in for Minecraft's DefaultAttributes, with only the members this mod, its start and its tests call.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;

/** The attributes of each living entity type: the vanilla ones, and those NeoForge's creation event adds. */
public final class DefaultAttributes {
    private DefaultAttributes() {}

    /**
     * Only these six types have attributes here; Minecraft lists every vanilla living type.
     */
    private static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
            EntityType.PLAYER, Player.createAttributes().build(),
            EntityType.ZOMBIE, Monster.createMonsterAttributes().build(),
            EntityType.SKELETON, Monster.createMonsterAttributes().build(),
            EntityType.BLAZE, Monster.createMonsterAttributes().build(),
            EntityType.ENDERMAN, Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 40.0).build(),
            EntityType.VILLAGER, Mob.createMobAttributes().build()));

    /** Fails, as the game does, for a living type nobody registered attributes for. */
    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) throw new IllegalStateException("Entity " + type + " has no attributes");
        return supplier;
    }

    public static boolean hasSupplier(EntityType<?> type) {
        return SUPPLIERS.containsKey(type);
    }

    /** Where NeoForge's attribute creation event puts a mod's entries. */
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }
}
