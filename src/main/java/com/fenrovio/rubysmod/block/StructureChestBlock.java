/*
 * Places a chest whose items live in its own block entity: use on the server opens that entity's
 * menu, and breaking or replacing the block spills its contents before the entity goes.
 */
package com.fenrovio.rubysmod.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The structure chest: a chest block whose {@link StructureChestBlockEntity} keeps its items and
 * opens as its menu.
 */
public class StructureChestBlock extends BaseEntityBlock {
    public static final MapCodec<StructureChestBlock> CODEC = simpleCodec(StructureChestBlock::new);

    public StructureChestBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<StructureChestBlock> codec() {
        return CODEC;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        // BaseEntityBlock defaults to an invisible render shape; MODEL draws the block's model
        // instead.
        return RenderShape.MODEL;
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // This must come before super.onRemove, which drops the block entity; it spills items only
        // when the new state is a different block, so a mere state change keeps them.
        Containers.dropContentsOnDestroy(state, newState, level, pos);
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new StructureChestBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        // getMenuProvider returns the block entity at pos when it is a menu provider, so the chest
        // entity builds its own menu.
        player.openMenu(getMenuProvider(state, level, pos));
        return InteractionResult.CONSUME;
    }
}
