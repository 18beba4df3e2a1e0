package com.fenrovio.rubysmod.worldgen;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BedPart;

/**
 * Shared static helpers for the feature classes.
 */
public final class WorldGenUtil {
    private WorldGenUtil() {}

    /**
     * Drops from {@code from} to find the first non-air, non-bedrock block with
     * air directly above it. Returns {@code null} if none is found within
     * {@code maxDrop} blocks or the scan nears the bottom of the world.
     */
    public static BlockPos findFloor(WorldGenLevel level, BlockPos from, int maxDrop) {
        // A mutable cursor lets the scan step down without allocating a new position each step;
        // the result is copied with immutable().
        BlockPos.MutableBlockPos cursor = from.mutable();
        for (int i = 0; i < maxDrop; i++) {
            BlockState here = level.getBlockState(cursor);
            // Bedrock is never treated as floor, so nothing is built on the world's bottom layer.
            if (!here.isAir() && !here.is(Blocks.BEDROCK) && level.getBlockState(cursor.above()).isAir()) {
                return cursor.immutable();
            }
            cursor.move(Direction.DOWN);
            // Stops two above the minimum build height so callers never build at the world's
            // bottom edge.
            if (cursor.getY() <= level.getMinBuildHeight() + 1) return null;
        }
        return null;
    }

    /**
     * Scans from {@code from} in direction {@code scanDir} for a block whose
     * bottom face is sturdy and which has air directly below it. Returns
     * {@code null} if none is found within {@code maxScan} blocks or the scan
     * leaves the build height.
     */
    public static BlockPos findCeiling(WorldGenLevel level, BlockPos from, Direction scanDir, int maxScan) {
        BlockPos.MutableBlockPos cursor = from.mutable();
        for (int i = 0; i < maxScan; i++) {
            // A hit needs a sturdy bottom face and air below, so the block under the result is
            // always free for hanging things.
            if (level.getBlockState(cursor).isFaceSturdy(level, cursor, Direction.DOWN)
                    && level.getBlockState(cursor.below()).isAir()) {
                return cursor.immutable();
            }
            cursor.move(scanDir);
            // Either build limit ends the scan with null, whichever way scanDir points.
            if (cursor.getY() <= level.getMinBuildHeight() + 1
                    || cursor.getY() >= level.getMaxBuildHeight()) return null;
        }
        return null;
    }

    /** Clears a block to air unless it is already air or bedrock. */
    public static void clearToAir(WorldGenLevel level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        if (!state.isAir() && !state.is(Blocks.BEDROCK)) {
            // UPDATE_ALL both notifies neighbours and sends the change to clients; the same flag is
            // used for every setBlock here.
            level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
        }
    }

    /**
     * Places a two-block bed of {@code bedColor} with its foot at {@code foot},
     * facing {@code dir}.
     */
    public static void placeBed(WorldGenLevel level, BlockState bedColor, BlockPos foot, Direction dir) {
        // bedColor must be a bed state, since both FACING and PART are set on it.
        BlockState base = bedColor.setValue(HorizontalDirectionalBlock.FACING, dir);
        level.setBlock(foot, base.setValue(BedBlock.PART, BedPart.FOOT), Block.UPDATE_ALL);
        // The head goes one block toward dir from the foot, so both cells must be free for the bed
        // to be whole.
        level.setBlock(foot.relative(dir), base.setValue(BedBlock.PART, BedPart.HEAD), Block.UPDATE_ALL);
    }

    /**
     * Spawns a single villager at the given coordinates with a random yaw,
     * finalized as a structure spawn.
     */
    public static void spawnVillager(WorldGenLevel level, RandomSource random, double x, double y, double z) {
        BlockPos pos = BlockPos.containing(x, y, z);
        Villager villager = EntityType.VILLAGER.create(level.getLevel());
        // create can return null, in which case nothing is spawned.
        if (villager == null) return;
        villager.moveTo(x, y, z, random.nextFloat() * 360F, 0F);
        // MobSpawnType.STRUCTURE marks the villager as spawned with a structure rather than
        // naturally.
        villager.finalizeSpawn(level, level.getLevel().getCurrentDifficultyAt(pos),
                MobSpawnType.STRUCTURE, null);
        level.addFreshEntity(villager);
    }

    /** Sets a block only if the target is air and inside the build height - so terrain is never overwritten. */
    public static void placeIfAir(WorldGenLevel level, BlockPos pos, BlockState state) {
        // The min-height check is strict, so the lowest build layer is never written.
        if (pos.getY() > level.getMinBuildHeight() && pos.getY() < level.getMaxBuildHeight()
                && level.getBlockState(pos).isAir()) {
            level.setBlock(pos, state, Block.UPDATE_ALL);
        }
    }

    /**
     * A flattened ellipsoid blob of leaves, placed only into air.
     */
    public static void leafBlob(WorldGenLevel level, BlockPos centre, int radius, BlockState leaves) {
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -2; dy <= 2; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    // Vertical distance counts double, flattening the blob; with radius 3, the dy
                    // = ±2 layers reach only about radius 1.
                    int d = dx * dx + dz * dz + dy * dy * 2;
                    if (d > radius * radius + 1) continue;
                    placeIfAir(level, centre.offset(dx, dy, dz), leaves);
                }
            }
        }
    }
}
