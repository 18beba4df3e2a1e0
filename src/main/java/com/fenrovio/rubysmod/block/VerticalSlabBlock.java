package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VerticalSlabBlock extends Block {
    public VerticalSlabBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
