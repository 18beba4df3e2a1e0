package com.fenrovio.rubysmod.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OctarineBedBlock extends BedBlock {
    public OctarineBedBlock(BlockBehaviour.Properties properties) {
        super(DyeColor.PURPLE, properties);
    }
}
