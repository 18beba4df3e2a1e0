package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class UpwardFallingBlock extends Block {
    public UpwardFallingBlock(BlockBehaviour.Properties properties, boolean flag) {
        super(properties);
    }
}
