package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SidewaysFallingBlock extends Block {
    public SidewaysFallingBlock(BlockBehaviour.Properties properties, boolean flag) {
        super(properties);
    }
}
