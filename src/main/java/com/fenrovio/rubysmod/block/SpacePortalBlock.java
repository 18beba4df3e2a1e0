package com.fenrovio.rubysmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Space portal: an entity inside it on the server is handed to {@link SpaceTeleport}, which moves players
 * (and ignores anything else). It carries no axis, so one state serves both planes.
 */
public class SpacePortalBlock extends Block {
    public SpacePortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Called every tick an entity overlaps the block; nothing here keeps a cooldown, so the call
     * repeats while the entity stays.
     */
    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        // The client's level is no ServerLevel, so only the server acts.
        if (level instanceof ServerLevel server) {
            SpaceTeleport.teleport(server, entity);
        }
    }
}
