// Stand-in for Minecraft's SpawnerBlockEntity, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.state.BlockState;

/** Holds the type of mob it would spawn; nothing spawns by itself here. */
public class SpawnerBlockEntity extends BlockEntity {
    private EntityType<?> entityType;

    public SpawnerBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.MOB_SPAWNER, pos, state);
    }

    public void setEntityId(EntityType<?> type, RandomSource random) {
        this.entityType = type;
        setChanged();
    }

    public EntityType<?> getEntityType() {
        return entityType;
    }
}
