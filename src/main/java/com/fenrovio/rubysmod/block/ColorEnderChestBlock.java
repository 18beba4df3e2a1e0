package com.fenrovio.rubysmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * An ender chest of one dye color (null: the colorless one). Using it opens that color's network from
 * {@link EnderNetworks}, the same in every dimension. A chest alone shows the first
 * {@link EnderNetworks#SINGLE_VIEW} slots; a chest with the same block on one of its four horizontal
 * sides counts as side by side and shows all {@link EnderNetworks#SIZE} slots.
 */
public class ColorEnderChestBlock extends Block {
    private final DyeColor color;

    public ColorEnderChestBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties);
        this.color = color;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client just reports success; only the server opens the menu, so the cast below
        // holds.
        if (level.isClientSide()) return InteractionResult.SUCCESS;
        SimpleContainer network = EnderNetworks.get((ServerLevel) level).get(color);
        // Decided once, when the menu opens.
        boolean pair = hasTwinBeside(level, pos);
        // Three rows show 27 slots of the shared network, six rows 54.
        player.openMenu(new SimpleMenuProvider((id, inventory, p) -> pair
                ? ChestMenu.sixRows(id, inventory, network)
                : ChestMenu.threeRows(id, inventory, network), Component.translatable("container.enderchest")));
        return InteractionResult.CONSUME;
    }

    private boolean hasTwinBeside(Level level, BlockPos pos) {
        for (Direction side : Direction.Plane.HORIZONTAL) {
            // Only this very block counts, so a chest of another color beside it makes no pair.
            if (level.getBlockState(pos.relative(side)).is(this)) return true;
        }
        return false;
    }
}
