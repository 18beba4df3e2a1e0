/*
 * A plant block that can be placed, and stay, only on blocks carrying the yellow nylium tag; the
 * codec and the placement rule plug it into the bush behaviour it inherits.
 */
package com.fenrovio.rubysmod.block;

import com.mojang.serialization.MapCodec;
import com.fenrovio.rubysmod.registry.ModTags;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Yellow roots: a roots plant that stands only on blocks in {@code #rubysmod:yellow_nylium}.
 */
public class YellowRootsBlock extends BushBlock {

    /**
     * The block codec is built from the constructor that takes only Properties, and codec()
     * returns this same instance.
     */
    public static final MapCodec<YellowRootsBlock> CODEC = simpleCodec(YellowRootsBlock::new);

    public YellowRootsBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<YellowRootsBlock> codec() {
        return CODEC;
    }

    @Override
    protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
        // BushBlock passes in the state of the block below, so any block outside the tag is
        // refused, including plain dirt or grass.
        return state.is(ModTags.Blocks.YELLOW_NYLIUM);
    }
}
