package com.fenrovio.rubysmod.entity;

import com.fenrovio.rubysmod.registry.ModEnchantments;
import com.fenrovio.rubysmod.registry.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;

/**
 * The Sapling Sprite, first link of "The Chain": only a sword enchanted with Purified hurts it, and it drops a
 * crystalized sap core when it dies.
 */
public class SaplingSprite extends PathfinderMob {
    public SaplingSprite(EntityType<? extends SaplingSprite> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10.0).add(Attributes.MOVEMENT_SPEED, 0.3);
    }

    /** Everything but a blow from a Purified sword, held in the striker's main hand, passes harmlessly. */
    @Override
    public boolean isInvulnerableTo(DamageSource source) {
        // Damage with no living direct source never lands. That covers fire, falls, and arrows,
        // whose direct entity is the projectile, not the shooter.
        if (!(source.getDirectEntity() instanceof LivingEntity attacker)) return true;
        ItemStack weapon = attacker.getMainHandItem();
        // A Purified sword only lifts this rule; the base invulnerability checks still apply after
        // it.
        return !(weapon.getItem() instanceof SwordItem
                && weapon.getEnchantments().keySet().stream().anyMatch(e -> e.is(ModEnchantments.PURIFIED)))
                || super.isInvulnerableTo(source);
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        // The core drops on every death, whatever killed it, on top of the base loot.
        super.dropCustomDeathLoot(level, source, recentlyHit);
        spawnAtLocation(new ItemStack(ModItems.CRYSTALIZED_SAP_CORE.get()));
    }
}
