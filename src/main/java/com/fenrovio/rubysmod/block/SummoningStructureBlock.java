package com.fenrovio.rubysmod.block;

import com.fenrovio.rubysmod.registry.ModBlocks;
import com.fenrovio.rubysmod.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The summoning structure: using a crystalized sap core on it reveals
 * scattered enderite deposits in the end stone around and below it.
 */
public class SummoningStructureBlock extends Block {

    public SummoningStructureBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level,
            BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        // Any other item falls through to the block's normal use behaviour.
        if (!stack.is(ModItems.CRYSTALIZED_SAP_CORE.get())) {
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        }
        // Blocks change only on the server; the client just reports success so the hand swings.
        if (level instanceof ServerLevel server) {
            int revealed = revealEnderite(server, pos);
            server.playSound(null, pos, SoundEvents.RESPAWN_ANCHOR_CHARGE, SoundSource.BLOCKS,
                    1.0F, 1.0F);
            server.sendParticles(ParticleTypes.REVERSE_PORTAL, pos.getX() + 0.5,
                    pos.getY() + 1.0D, pos.getZ() + 0.5, 80, 0.5D, 0.5D, 0.5D, 0.15D);
            // The core is used only if at least one ore appeared; sound and particles play either
            // way.
            if (revealed > 0) {
                stack.consume(1, player);
            }
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    /**
     * Reveals enderite deposits by replacing a sparse scatter of end stone around
     * and below the block with enderite ore. Returns how many blocks were revealed, so
     * the core is only spent when something actually happened.
     */
    private static int revealEnderite(ServerLevel level, BlockPos pos) {
        RandomSource random = level.getRandom();
        int placed = 0;
        // Scans a 5 by 5 area from four blocks below up to the block's own level, 125 cells
        // including the block itself.
        for (BlockPos p : BlockPos.betweenClosed(pos.offset(-2, -4, -2), pos.offset(2, 0, 2))) {
            // The structure block itself is never replaced.
            if (p.equals(pos) || !isRevealable(level.getBlockState(p))) {
                continue;
            }
            // Each end stone cell has a 12% chance, so a box of 124 end stone yields about 15 ore
            // on average.
            if (random.nextFloat() < 0.12F) {
                // betweenClosed reuses one mutable position, so it is copied before being stored
                // by setBlock.
                level.setBlock(p.immutable(), ModBlocks.ENDERITE_ORE.get().defaultBlockState(), Block.UPDATE_ALL);
                placed++;
            }
        }
        return placed;
    }

    private static boolean isRevealable(BlockState s) {
        return s.is(Blocks.END_STONE);
    }
}
