package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Cooler: nothing in the code gives it more than its block properties.
 */
public class CoolerBlock extends Block {
    /**
     * Everything it does comes from the properties the caller passes in.
     */
    public CoolerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
