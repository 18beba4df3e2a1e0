// Stand-in for NeoForge's BlockEntityTypeAddBlocksEvent, with only the members this mod, its start and its tests call.
package net.neoforged.neoforge.event;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;

/** Fired on the mod bus after registration so mods add their blocks to a block entity type. */
public class BlockEntityTypeAddBlocksEvent extends Event {
    public void modify(BlockEntityType<?> type, Block... blocks) {
        type.getValidBlocks().addAll(List.of(blocks));
    }
}
