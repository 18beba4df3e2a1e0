package com.fenrovio.rubysmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * The Bronze Guardian, boss of the bronze Aether dungeon, which places it: a monster with a boss's health.
 */
public class BronzeGuardian extends Monster {
    public BronzeGuardian(EntityType<? extends BronzeGuardian> type, Level level) {
        super(type, level);
    }

    /**
     * Adds to the monster defaults: 150 health is 75 hearts, and 8 attack damage is 4 hearts per
     * blow.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes().add(Attributes.MAX_HEALTH, 150.0).add(Attributes.ATTACK_DAMAGE, 8.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25);
    }
}
