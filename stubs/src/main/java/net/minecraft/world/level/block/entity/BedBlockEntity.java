// Stand-in for Minecraft's BedBlockEntity, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** A bed's block entity, of the bed type, which holds the game's beds and those a mod adds to it. */
public class BedBlockEntity extends BlockEntity {
    /**
     * Unlike Minecraft's, holds no colour.
     */
    public BedBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.BED, pos, state);
    }
}
