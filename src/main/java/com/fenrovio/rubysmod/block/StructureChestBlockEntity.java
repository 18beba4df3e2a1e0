package com.fenrovio.rubysmod.block;

import com.fenrovio.rubysmod.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** The structure chest's block entity: a chest's 27 slots under its own block entity type. */
public class StructureChestBlockEntity extends ChestBlockEntity {
    public StructureChestBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.STRUCTURE_CHEST.get(), pos, state);
    }
}
