package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BombBlock extends Block {
    public BombBlock(BombType type, BlockBehaviour.Properties properties) {
        super(properties);
    }
}
