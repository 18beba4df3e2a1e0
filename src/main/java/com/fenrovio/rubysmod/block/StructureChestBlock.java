package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class StructureChestBlock extends Block {
    public StructureChestBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
