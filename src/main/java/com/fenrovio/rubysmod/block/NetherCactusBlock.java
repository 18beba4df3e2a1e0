package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class NetherCactusBlock extends Block {
    public NetherCactusBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
