package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class VillagerSproutBlock extends Block {
    public VillagerSproutBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
