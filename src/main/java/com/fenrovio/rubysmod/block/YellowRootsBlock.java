package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class YellowRootsBlock extends Block {
    public YellowRootsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
