// Stand-in for Minecraft's Mob, with only the members this mod, its start and its tests call.
package net.minecraft.world.entity;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/** A mob; no AI runs here. */
public abstract class Mob extends LivingEntity {
    private boolean persistenceRequired;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
    }

    /**
     * Returns spawnData untouched; the game also rolls left-handedness and a follow-range bonus.
     */
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType,
            SpawnGroupData spawnData) {
        return spawnData;
    }

    public void setPersistenceRequired() {
        persistenceRequired = true;
    }

    public boolean isPersistenceRequired() {
        return persistenceRequired;
    }
}
