/*
 * Opens a 5x5 crafting menu when a player uses the block with an empty hand; the server builds the
 * menu and gives it the vanilla crafting title.
 */
package com.fenrovio.rubysmod.block;

import com.fenrovio.rubysmod.menu.CraftingTable5x5Menu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** A crafting table with a 5x5 grid: using it opens the {@link CraftingTable5x5Menu}. */
public class CraftingTable5x5Block extends Block {
    public CraftingTable5x5Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client only reports success so the hand swings; the menu itself is made on the
        // server.
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        // The menu gets this block's level and position through ContainerLevelAccess rather than
        // the block itself.
        player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new CraftingTable5x5Menu(id, inventory,
                ContainerLevelAccess.create(level, pos)), Component.translatable("container.crafting")));
        return InteractionResult.CONSUME;
    }
}
