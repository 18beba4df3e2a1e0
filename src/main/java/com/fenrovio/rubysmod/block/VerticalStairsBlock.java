package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VerticalStairsBlock extends Block {
    public VerticalStairsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
