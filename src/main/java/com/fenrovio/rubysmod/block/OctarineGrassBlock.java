package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OctarineGrassBlock extends Block {
    public OctarineGrassBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
