package com.fenrovio.rubysmod.item;

import com.fenrovio.rubysmod.registry.ModBlocks;
import com.fenrovio.rubysmod.worldgen.RooftopVillage;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Half;

public class StrongBoneMealItem extends BoneMealItem {
    /**
     * Charge count at or above which the item grows a mushroom village instead of acting as
     * bonemeal.
     */
    private static final int ULTRA = 80;

    private final int extraCharges;

    public StrongBoneMealItem(int extraCharges, Item.Properties properties) {
        super(properties);
        this.extraCharges = extraCharges;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockState target = level.getBlockState(context.getClickedPos());
        boolean octarineTree = target.is(ModBlocks.OCTARINE_LOG.get())
                || target.is(ModBlocks.OCTARINE_LEAVES.get());

        // On the client this returns success without changing anything, so the hand swings while
        // the server does the work.
        if (extraCharges >= ULTRA && octarineTree) {
            if (level instanceof ServerLevel server) {
                growOrangeMushroomVillage(server, findGround(server, context.getClickedPos()), server.getRandom());
                context.getItemInHand().shrink(1);
            }
            return InteractionResult.sidedSuccess(level.isClientSide());
        }

        InteractionResult result = super.useOn(context);
        // Extra charges run only after vanilla bonemeal succeeded, so a block it cannot grow uses
        // nothing more.
        if (result.consumesAction() && !level.isClientSide()) {
            for (int i = 0; i < extraCharges; i++) {
                // A throwaway stack is passed so the extra charges never shrink the held item;
                // only the one vanilla use is consumed.
                BoneMealItem.applyBonemeal(new ItemStack(this), level,
                        context.getClickedPos(), context.getPlayer());
            }
        }
        return result;
    }

    /**
     * Walks down from the clicked block past octarine logs, octarine leaves
     * and air to the first other block, stopping at the world's minimum
     * build height.
     */
    private static BlockPos findGround(Level level, BlockPos pos) {
        BlockPos.MutableBlockPos cursor = pos.mutable();
        // Stops at the minimum build height even if that block is still log, leaves or air, so the
        // result may not be solid.
        while (cursor.getY() > level.getMinBuildHeight()
                && (level.getBlockState(cursor).is(ModBlocks.OCTARINE_LOG.get())
                || level.getBlockState(cursor).is(ModBlocks.OCTARINE_LEAVES.get())
                || level.getBlockState(cursor).isAir())) {
            cursor.move(Direction.DOWN);
        }
        return cursor.immutable();
    }

    /**
     * Clears the octarine tree, then raises a giant Orange Mushroom in its
     * place: a 2x2 stem seven blocks tall, a three-layer round cap with a
     * Glowstone block inside, a rooftop village on top, a ladder down, and a
     * grove of small mushrooms around it.
     */
    private static void growOrangeMushroomVillage(ServerLevel level, BlockPos ground, RandomSource random) {
        BlockState orange = ModBlocks.ORANGE_MUSHROOM_BLOCK.get().defaultBlockState();
        int x = ground.getX(), y = ground.getY(), z = ground.getZ();
        // The tree is cleared before building so leftover logs cannot poke through the stem or
        // cap.
        clearOctarineTree(level, x, z, y);

        int stem = 7;
        for (int i = 1; i <= stem; i++) {
            for (int dx = 0; dx <= 1; dx++) {
                for (int dz = 0; dz <= 1; dz++) {
                    level.setBlock(new BlockPos(x + dx, y + i, z + dz), orange,
                            Block.UPDATE_ALL);
                }
            }
        }
        // The stem's top block at y+7 is then overwritten by the lowest cap disc.
        int capY = y + stem;
        // Squared radii 12, 30 and 20 give cap layers about 4, 6 and 5 blocks out from the corner
        // stem block.
        disc(level, x, capY, z, 12, orange);
        disc(level, x, capY + 1, z, 30, orange);
        disc(level, x, capY + 2, z, 20, orange);
        // The glowstone replaces the cap block right above the stem corner, hidden inside the
        // middle layer.
        level.setBlock(new BlockPos(x, capY + 1, z),
                Blocks.GLOWSTONE.defaultBlockState(),
                Block.UPDATE_ALL);

        // The village perched on the cap.
        RooftopVillage.build(level, random,
                new BlockPos(x, capY + 3, z),
                RooftopVillage.Palette.acacia());

        // The ladder back down from the cap.
        placeLadderDown(level, x, z, y, capY + 2);

        growGrove(level, x, z, y, random);
    }

    /**
     * Scatters 5 to 7 small Orange Mushrooms in a rough ring 12 to 18 blocks
     * out from the giant one, skipping spots with no ground to stand on.
     */
    private static void growGrove(ServerLevel level, int cx, int cz, int centerY, RandomSource random) {
        int count = 5 + random.nextInt(3);
        for (int k = 0; k < count; k++) {
            // Even spacing of 2π/count, shifted by up to ±0.35 radians, keeps the mushrooms spread
            // round the ring without clumping.
            double angle = (Math.PI * 2.0) * k / count + (random.nextDouble() - 0.5) * 0.7;
            // nextInt(7) gives 0 to 6, so dist ranges 12 to 18 blocks.
            double dist = 12 + random.nextInt(7);
            int spotX = cx + (int) Math.round(Math.cos(angle) * dist);
            int spotZ = cz + (int) Math.round(Math.sin(angle) * dist);
            int groundY = solidGroundY(level, spotX, spotZ, centerY);
            // Integer.MIN_VALUE marks a column with no ground, which is skipped rather than built
            // in mid-air.
            if (groundY == Integer.MIN_VALUE) continue;
            clearOctarinePatch(level, spotX, spotZ, groundY);
            smallShroom(level, spotX, groundY, spotZ, random);
        }
    }

    /**
     * Scanning down from ten blocks above {@code nearY}, the first block that
     * is not air, octarine or orange mushroom, or {@link Integer#MIN_VALUE}
     * if none is found above the world's minimum build height.
     */
    private static int solidGroundY(ServerLevel level, int x, int z, int nearY) {
        BlockPos.MutableBlockPos pos =
                new BlockPos.MutableBlockPos(x, nearY + 10, z);
        while (pos.getY() > level.getMinBuildHeight()) {
            BlockState bs = level.getBlockState(pos);
            if (!bs.isAir()
                    && !bs.is(ModBlocks.OCTARINE_LOG.get())
                    && !bs.is(ModBlocks.OCTARINE_LEAVES.get())
                    && !bs.is(ModBlocks.ORANGE_MUSHROOM_BLOCK.get())) {
                return pos.getY();
            }
            pos.move(Direction.DOWN);
        }
        return Integer.MIN_VALUE;
    }

    /** A small single-stem mushroom with a three-layer cap and a glowstone block in its middle layer. */
    private static void smallShroom(ServerLevel level, int x, int groundY, int z, RandomSource random) {
        BlockState orange =
                ModBlocks.ORANGE_MUSHROOM_BLOCK.get().defaultBlockState();
        // Stem height is 3 to 6; cap squared radii run 5 to 8 for outer layers and 11 to 14 for
        // the middle.
        int stem = 3 + random.nextInt(4);
        for (int i = 1; i <= stem; i++) {
            level.setBlock(new BlockPos(x, groundY + i, z), orange, Block.UPDATE_ALL);
        }
        int capY = groundY + stem;
        int base = 5 + random.nextInt(4);
        disc(level, x, capY, z, base, orange);
        disc(level, x, capY + 1, z, base + 6, orange);
        disc(level, x, capY + 2, z, base, orange);
        level.setBlock(new BlockPos(x, capY + 1, z),
                Blocks.GLOWSTONE.defaultBlockState(), Block.UPDATE_ALL);
    }

    /** Clears any octarine logs and leaves around a small-mushroom site. */
    private static void clearOctarinePatch(ServerLevel level, int x, int z, int baseY) {
        BlockState air =
                Blocks.AIR.defaultBlockState();
        for (int dy = 0; dy <= 14; dy++) {
            for (int dx = -3; dx <= 3; dx++) {
                for (int dz = -3; dz <= 3; dz++) {
                    BlockPos pos = new BlockPos(x + dx, baseY + dy, z + dz);
                    BlockState bs = level.getBlockState(pos);
                    if (bs.is(ModBlocks.OCTARINE_LOG.get()) || bs.is(ModBlocks.OCTARINE_LEAVES.get())) {
                        level.setBlock(pos, air, Block.UPDATE_ALL);
                    }
                }
            }
        }
    }

    /** Fills a horizontal disc of {@code state} at {@code y} whose squared radius is {@code radiusSquared}. */
    private static void disc(ServerLevel level, int x, int y, int z, int radiusSquared, BlockState state) {
        // Rounding up makes the loop cover every offset whose squared distance can pass; e.g. 12
        // gives radius 4.
        int radius = (int) Math.ceil(Math.sqrt(radiusSquared));
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                if (dx * dx + dz * dz <= radiusSquared) {
                    level.setBlock(new BlockPos(x + dx, y, z + dz), state, Block.UPDATE_ALL);
                }
            }
        }
    }

    /**
     * Places a south-facing ladder two blocks south of the stem, from just
     * above the ground up to {@code capY}, topped with a closed acacia
     * trapdoor.
     */
    private static void placeLadderDown(ServerLevel level, int x, int z, int groundY, int capY) {
        // Two blocks south of the stem's north-west corner, which is one block beyond the 2x2
        // stem.
        int landingZ = z + 2;
        BlockState ladder =
                Blocks.LADDER.defaultBlockState()
                        .setValue(BlockStateProperties.HORIZONTAL_FACING,
                                Direction.SOUTH);
        for (int y = groundY + 1; y <= capY; y++) {
            level.setBlock(new BlockPos(x, y, landingZ), ladder, Block.UPDATE_ALL);
        }
        BlockState trapdoor =
                Blocks.ACACIA_TRAPDOOR.defaultBlockState()
                        .setValue(BlockStateProperties.HALF,
                                Half.TOP)
                        .setValue(BlockStateProperties.HORIZONTAL_FACING,
                                Direction.NORTH)
                        .setValue(BlockStateProperties.OPEN, false);
        // A top-half closed trapdoor at capY+1 sits over the ladder's top and can be opened to
        // climb down.
        level.setBlock(new BlockPos(x, capY + 1, landingZ), trapdoor, Block.UPDATE_ALL);
    }

    /** Knocks out any octarine tree already standing in the footprint the grow is about to fill. */
    private static void clearOctarineTree(ServerLevel level, int x, int z, int baseY) {
        BlockState air = Blocks.AIR.defaultBlockState();
        // Clears 16 blocks up and 5 out each way, an 11x11 column around the ground position.
        for (int dy = 0; dy <= 16; dy++) {
            for (int dx = -5; dx <= 5; dx++) {
                for (int dz = -5; dz <= 5; dz++) {
                    BlockPos pos = new BlockPos(x + dx, baseY + dy, z + dz);
                    BlockState bs = level.getBlockState(pos);
                    if (bs.is(ModBlocks.OCTARINE_LOG.get()) || bs.is(ModBlocks.OCTARINE_LEAVES.get())) {
                        level.setBlock(pos, air, Block.UPDATE_ALL);
                    }
                }
            }
        }
    }
}
