package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EnderedstoneBlock extends Block {
    public EnderedstoneBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
