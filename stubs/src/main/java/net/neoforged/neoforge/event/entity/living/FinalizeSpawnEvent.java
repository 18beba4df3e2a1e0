// Stand-in for NeoForge's FinalizeSpawnEvent, with only the members this mod, its start and its tests call.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.neoforge.event.entity.EntityEvent;

/** Posted before a mob is finalized and spawned; a cancelled spawn never enters the level. */
public class FinalizeSpawnEvent extends EntityEvent implements ICancellableEvent {
    private final ServerLevelAccessor level;
    private boolean spawnCancelled;

    public FinalizeSpawnEvent(Mob entity, ServerLevelAccessor level) {
        super(entity);
        this.level = level;
    }

    @Override
    public Mob getEntity() {
        return (Mob) super.getEntity();
    }

    public ServerLevelAccessor getLevel() {
        return level;
    }

    public void setSpawnCancelled(boolean cancel) {
        spawnCancelled = cancel;
    }

    public boolean isSpawnCancelled() {
        return spawnCancelled;
    }
}
