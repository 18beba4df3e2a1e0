package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class PurpleCactusBlock extends Block {
    public PurpleCactusBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
