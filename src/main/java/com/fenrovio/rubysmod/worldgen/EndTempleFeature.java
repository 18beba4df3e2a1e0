/*
 * Builds a 7×7 end stone brick temple on a floor found near the origin, refusing to build unless
 * the whole footprint at that level is non-air. The ground layer is re-skinned, four wall layers
 * with two-high centre doorways rise above it, and a roof seals the top. Three arrow traps and a
 * loot chest are placed last, and every random choice comes from the context's random source.
 */
package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.storage.loot.LootTable;

/**
 * A small end stone brick temple: a 7×7 walled room with a roof and a doorway
 * on each side, resonant end stone and netherrack mixed into the masonry,
 * dispenser traps and a loot chest.
 */
public class EndTempleFeature extends Feature<NoneFeatureConfiguration> {

    /**
     * The chest only records this key with a seed, so its loot is rolled later.
     */
    private static final ResourceKey<LootTable> LOOT =
            ResourceKey.create(Registries.LOOT_TABLE,
                    ResourceLocation.fromNamespaceAndPath("rubysmod", "chests/end_temple"));

    /** Half-width of the vault: interior 5² plus walls. */
    private static final int HALF = 3;

    public EndTempleFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource rng = context.random();
        BlockPos ground = WorldGenUtil.findFloor(level, context.origin(), 12);
        if (ground == null) return false;
        // A single air block anywhere in the 7×7 ground square aborts before anything is placed;
        // fluids and other non-air blocks pass.
        for (int dx = -HALF; dx <= HALF; dx++) {
            for (int dz = -HALF; dz <= HALF; dz++) {
                // Only build where the whole footprint is solid.
                if (level.getBlockState(ground.offset(dx, 0, dz)).isAir()) return false;
            }
        }

        BlockState masonry = Blocks.END_STONE_BRICKS.defaultBlockState();
        BlockState resonant = ModBlocks.RESONANT_ENDSTONE.get().defaultBlockState();
        BlockState netherrack = Blocks.NETHERRACK.defaultBlockState();

        // Floor is already solid; re-skin it, then raise the walls with a roof.
        BlockPos floor = ground.above();
        for (int dx = -HALF; dx <= HALF; dx++) {
            for (int dz = -HALF; dz <= HALF; dz++) {
                boolean edge = Math.abs(dx) == HALF || Math.abs(dz) == HALF;
                // Only the outer ring of the ground layer can become resonant end stone, at 1 in 4
                // per block.
                BlockState floorState = edge && rng.nextInt(4) == 0 ? resonant : masonry;
                setBlock(level, ground.offset(dx, 0, dz), floorState);
            }
        }
        // Walls fill layers 0 to 3 above the ground, and the roof sits at layer 4, directly on the
        // top wall layer.
        int height = 4;
        for (int y = 0; y < height; y++) {
            for (int dx = -HALF; dx <= HALF; dx++) {
                for (int dz = -HALF; dz <= HALF; dz++) {
                    boolean wall = Math.abs(dx) == HALF || Math.abs(dz) == HALF;
                    if (!wall) continue;
                    // Doorways are the centre block of each side, two blocks high, leaving layers
                    // 2 and 3 above them as a lintel.
                    boolean door = y < 2 && ((dx == 0 && Math.abs(dz) == HALF) || (dz == 0 && Math.abs(dx) == HALF));
                    if (door) continue;
                    // Two rolls: 1/6 resonant, otherwise 1/10 netherrack, so netherrack is 5/60 =
                    // 1/12 and plain bricks are 3/4 of wall blocks.
                    BlockState block = rng.nextInt(6) == 0 ? resonant : (rng.nextInt(10) == 0 ? netherrack : masonry);
                    setBlock(level, floor.offset(dx, y, dz), block);
                }
            }
        }
        for (int dx = -HALF; dx <= HALF; dx++) { // the roof is a sealed ceiling
            for (int dz = -HALF; dz <= HALF; dz++) {
                setBlock(level, floor.offset(dx, height, dz), masonry);
            }
        }

        // Three traps: a pressure plate beside a wall dispenser loaded with arrows.
        placeTrap(level, floor.offset(-2, 0, -2), Direction.SOUTH);
        // Each plate sits one block inside a wall: plate (2, 2) facing north puts its dispenser at
        // (2, 3) in the south wall, pointing back at the plate.
        placeTrap(level, floor.offset(2, 0, 2), Direction.NORTH);
        placeTrap(level, floor.offset(2, 0, -2), Direction.WEST);

        // The vault chest, seeded loot table included.
        setBlock(level, floor, Blocks.CHEST.defaultBlockState());
        // The block entity is read after setBlock, so the loot table goes to the chest just
        // placed; the seed makes its contents repeatable.
        if (level.getBlockEntity(floor) instanceof RandomizableContainerBlockEntity chest) {
            chest.setLootTable(LOOT, rng.nextLong());
        }
        return true;
    }

    private void placeTrap(WorldGenLevel level, BlockPos plate, Direction facing) {
        // The dispenser goes on the side opposite facing, so it fires across the plate.
        BlockPos dispenser = plate.relative(facing.getOpposite());
        setBlock(level, dispenser, Blocks.DISPENSER.defaultBlockState()
                .setValue(DispenserBlock.FACING, facing));
        if (level.getBlockEntity(dispenser) instanceof DispenserBlockEntity disp) {
            // The type check skips loading if a different block entity is there.
            disp.setItem(0, new ItemStack(Items.ARROW, 12));
        }
        // The plate goes only on air or replaceable blocks, so anything solid there is kept.
        if (level.getBlockState(plate).isAir() || level.getBlockState(plate).canBeReplaced()) {
            setBlock(level, plate, Blocks.STONE_PRESSURE_PLATE.defaultBlockState());
        }
    }
}
