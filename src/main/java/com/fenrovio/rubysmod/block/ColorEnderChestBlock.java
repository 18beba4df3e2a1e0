package com.fenrovio.rubysmod.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ColorEnderChestBlock extends Block {
    public ColorEnderChestBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties);
    }
}
