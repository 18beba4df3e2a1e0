package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class IcestoneBlock extends Block {
    public IcestoneBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
