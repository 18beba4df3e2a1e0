/*
 * Cancels fall damage on landing: the fall hook clears the entity's stored fall distance instead
 * of charging damage.
 */
package com.fenrovio.rubysmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Aercloud: a soft cloud block; landing on it does no fall damage.
 */
public class AercloudBlock extends Block {
    public AercloudBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void fallOn(Level level, BlockState state, BlockPos pos, Entity entity, float fallDistance) {
        // Block.fallOn is not called, so its fall-damage charge never runs; zeroing the distance
        // also keeps this fall from counting at a later landing.
        entity.resetFallDistance();
    }
}
