package com.fenrovio.rubysmod.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Octarine bed: a bed of the mod's own; nothing in the code names its colour, so it takes purple,
 * the colour of octarine.
 */
public class OctarineBedBlock extends BedBlock {
    /**
     * Purple is the colour this bed reports as its own; all else is BedBlock's.
     */
    public OctarineBedBlock(BlockBehaviour.Properties properties) {
        super(DyeColor.PURPLE, properties);
    }
}
