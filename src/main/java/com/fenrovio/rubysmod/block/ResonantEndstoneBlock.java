package com.fenrovio.rubysmod.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Resonant endstone: a plain block with no behaviour of its own.
 */
public class ResonantEndstoneBlock extends Block {
    public ResonantEndstoneBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
