package com.fenrovio.rubysmod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * The Moa, a tall bird of the Aether: a plain mob with its health and speed.
 */
public class Moa extends PathfinderMob {
    public Moa(EntityType<? extends Moa> type, Level level) {
        super(type, level);
    }

    /**
     * Mob defaults plus 20 health (10 hearts) and 0.3 speed; ModEntities hands the result to
     * NeoForge.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 20.0).add(Attributes.MOVEMENT_SPEED, 0.3);
    }
}
