// Stand-in for Minecraft's Containers, with only the members this mod, its start and its tests call.
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class Containers {
    private Containers() {}

    /** When a container's block is replaced by another block, its items drop where it stood. */
    public static void dropContentsOnDestroy(BlockState state, BlockState newState, Level level, BlockPos pos) {
        // Minecraft also updates comparator output after dropping; this stub does not.
        if (state.is(newState.getBlock()) || !(level.getBlockEntity(pos) instanceof Container container)) return;
        for (int i = 0; i < container.getContainerSize(); i++) Block.popResource(level, pos, container.getItem(i));
    }
}
