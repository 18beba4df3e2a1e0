package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CraftingTable5x5Block extends Block {
    public CraftingTable5x5Block(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
