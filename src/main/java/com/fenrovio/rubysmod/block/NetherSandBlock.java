package com.fenrovio.rubysmod.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Nether Sand: a falling (gravity-affected) sand. Inherits all
 * vanilla {@link FallingBlock} behavior.
 */
public class NetherSandBlock extends FallingBlock {

    /**
     * Codec the game uses to rebuild this block from its properties; codec() must return it.
     */
    public static final MapCodec<NetherSandBlock> CODEC = simpleCodec(NetherSandBlock::new);

    public NetherSandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends FallingBlock> codec() {
        return CODEC;
    }
}
