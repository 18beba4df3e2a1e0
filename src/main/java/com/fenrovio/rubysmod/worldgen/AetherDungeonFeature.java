package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;
import com.fenrovio.rubysmod.entity.BronzeGuardian;
import com.fenrovio.rubysmod.registry.ModBlocks;
import com.fenrovio.rubysmod.registry.ModEntities;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.storage.loot.LootTable;

/// One Aether dungeon of a given metal [Tier]: a holystone chamber sunk below the surface, trimmed
/// with the tier's metal (copper / iron / gold) and lit with glowstone. It holds the Bronze Guardian
/// boss (Bronze) or spawners (Silver/Gold), pressure-plate arrow traps and loot chests, and satellite
/// rooms joined to it by corridors.
public class AetherDungeonFeature extends Feature<NoneFeatureConfiguration> {
    /// Per-tier chamber size, chest count and loot table.
    public enum Tier {
        BRONZE("Bronze", 4, 6, 1, "chests/bronze_dungeon"),
        SILVER("Silver", 5, 7, 2, "chests/silver_dungeon"),
        GOLD("Gold", 6, 8, 3, "chests/gold_dungeon");

        final String label;
        final int half, height, chests;
        final String lootPath;

        Tier(String label, int half, int height, int chests, String lootPath) {
            this.label = label;
            this.half = half;
            this.height = height;
            this.chests = chests;
            this.lootPath = lootPath;
        }
    }

    /// Loot for the dungeon chest and every spoke chest, tiered by metal.
    private final ResourceKey<LootTable> loot;

    private final Tier tier;

    public AetherDungeonFeature(Codec<NoneFeatureConfiguration> codec, Tier tier) {
        super(codec);
        this.tier = tier;
        // The loot table is looked up in the "rubysmod" namespace, using the tier's path.
        this.loot = ResourceKey.create(Registries.LOOT_TABLE,
                ResourceLocation.fromNamespaceAndPath("rubysmod", tier.lootPath));
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        WorldGenLevel level = context.level();
        RandomSource rng = context.random();
        int half = tier.half;

        // Find the floor near the origin.
        BlockPos surface = WorldGenUtil.findFloor(level, context.origin(), 100);
        // No floor within the search range means nothing is placed, and the feature reports
        // failure.
        if (surface == null) return false;
        int x = surface.getX(), sy = surface.getY(), z = surface.getZ();
        // Reject a column without enough solid ground below the surface.
        int depth = tier.height + 2;
        int solidBelow = 0;
        for (int d = 1; d <= depth; d++) {
            BlockState s = level.getBlockState(new BlockPos(x, sy - d, z));
            if (!s.isAir() && s.getFluidState().isEmpty()) solidBelow++;
        }
        // One non-solid block in the probed column is tolerated. For Bronze, depth is 8, so at
        // least 7 of the 8 blocks under the surface must be solid and fluid-free.
        if (solidBelow < depth - 1) return false;
        // The chamber sits below the surface; reject a footprint without enough solid ground.
        BlockPos ground = new BlockPos(x, sy - tier.height - 1, z);
        int y = ground.getY();
        if (!hasSolidFooting(level, x, y, z, half)) return false;

        BlockState foundation = ModBlocks.HOLYSTONE.get().defaultBlockState();
        BlockState wall = ModBlocks.HOLYSTONE.get().defaultBlockState();
        BlockState lamp = Blocks.GLOWSTONE.defaultBlockState();
        BlockState trim = switch (tier) {
            case BRONZE -> Blocks.COPPER_BLOCK.defaultBlockState();
            case SILVER -> Blocks.IRON_BLOCK.defaultBlockState();
            case GOLD -> Blocks.GOLD_BLOCK.defaultBlockState();
        };
        EntityType<?> guardian = switch (tier) {
            case BRONZE -> EntityType.ZOMBIE;
            case SILVER -> EntityType.SKELETON;
            case GOLD -> EntityType.BLAZE;
        };
        BlockState air = Blocks.AIR.defaultBlockState();
        BlockPos floor = ground.above(); // the chamber's floor, one above the foundation layer
        int h = tier.height;

        // Foundation layer under the whole footprint, filled down through any air or fluid below it.
        for (int dx = -half; dx <= half; dx++) {
            for (int dz = -half; dz <= half; dz++) {
                setBlock(level, ground.offset(dx, 0, dz), foundation);
                for (int dy = 1; dy <= 16; dy++) {
                    BlockPos under = ground.offset(dx, -dy, dz);
                    BlockState underState = level.getBlockState(under);
                    // Filling stops at the first solid, fluid-free block and never goes more than
                    // 16 below the foundation, so deep voids leave a hanging column.
                    if (!underState.isAir() && underState.getFluidState().isEmpty()) break;
                    setBlock(level, under, foundation);
                }
            }
        }
        // Clear the chamber interior.
        for (int dy = 0; dy < h; dy++) {
            for (int dx = -half + 1; dx <= half - 1; dx++)
                for (int dz = -half + 1; dz <= half - 1; dz++)
                    setBlock(level, floor.offset(dx, dy, dz), air);
        }

        // Walls: metal trim at the corners, a lamp at mid-height in the middle of each wall, and a
        // two-high doorway on the south side.
        for (int dy = 0; dy < h; dy++) {
            for (int dx = -half; dx <= half; dx++) {
                for (int dz = -half; dz <= half; dz++) {
                    boolean edge = Math.abs(dx) == half || Math.abs(dz) == half;
                    if (!edge) continue;
                    boolean corner = Math.abs(dx) == half && Math.abs(dz) == half;
                    boolean doorway = dy < 2 && dx == 0 && dz == half; // open south side
                    if (doorway) {
                        setBlock(level, floor.offset(dx, dy, dz), air);
                    } else {
                        // The lamp row sits at integer half height. For example, Bronze height 6
                        // gives row 3 and Gold height 8 gives row 4.
                        boolean wallLamp = dy == h / 2
                                && ((dx == 0 && Math.abs(dz) == half) || (dz == 0 && Math.abs(dx) == half));
                        // Corners take precedence over lamps. Lamp positions are wall midpoints
                        // and never coincide with corners.
                        BlockState b = corner ? trim : wallLamp ? lamp : wall;
                        setBlock(level, floor.offset(dx, dy, dz), b);
                    }
                }
            }
        }
        // Pillars: four for Bronze, eight for the larger tiers. Each pillar is a holystone column with a
        // glow light near the ceiling.
        int p = half - 2;
        int[][] pillars = tier == Tier.BRONZE
                ? new int[][]{{p, p}, {p, -p}, {-p, p}, {-p, -p}}
                : new int[][]{{p, p}, {p, -p}, {-p, p}, {-p, -p}, {p, 0}, {-p, 0}, {0, p}, {0, -p}};
        for (int[] c : pillars) {
            for (int dy = 0; dy < h; dy++) setBlock(level, floor.offset(c[0], dy, c[1]), wall);
            // Written after the full column, so this lamp replaces the pillar block two below the
            // ceiling.
            setBlock(level, floor.offset(c[0], h - 2, c[1]), lamp);
        }
        // Ceiling with a lit core: the rim is the metal trim, the centre 3x3 lights up.
        for (int dx = -half; dx <= half; dx++) {
            for (int dz = -half; dz <= half; dz++) {
                boolean rim = Math.abs(dx) == half || Math.abs(dz) == half;
                boolean centre = Math.abs(dx) <= 1 && Math.abs(dz) <= 1;
                // The rim check comes first, so ceiling edge cells are always trim, even where
                // they would also count as centre.
                setBlock(level, floor.offset(dx, h, dz), rim ? trim : centre ? lamp : wall);
            }
        }
        // Floor centre 3x3: metal trim cross with lamps on the corners.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                boolean corner = dx != 0 && dz != 0;
                setBlock(level, floor.offset(dx, 0, dz), corner ? lamp : trim);
            }
        }

        // The Bronze Guardian boss in Bronze, or a centre spawner in Silver/Gold.
        if (tier == Tier.BRONZE) {
            spawnBronzeBoss(level, floor.offset(0, 1, 0));
        } else {
            placeSpawner(level, floor.offset(0, 1, 0), guardian, rng);
        }
        // Extra spawners by the side walls: one (east) in Silver, two (east and west) in Gold. They
        // stand two north of the middle, clear of the side corridors' openings.
        if (tier == Tier.SILVER) {
            placeSpawner(level, floor.offset(half - 1, 0, -2), guardian, rng);
        } else if (tier == Tier.GOLD) {
            placeSpawner(level, floor.offset(-half + 1, 0, -2), guardian, rng);
            placeSpawner(level, floor.offset(half - 1, 0, -2), guardian, rng);
        }
        // Pressure-plate traps inside the doorway, each with an arrow dispenser behind it.
        placeTrap(level, floor.offset(-1, 0, half - 2), Direction.NORTH);
        placeTrap(level, floor.offset(1, 0, half - 2), Direction.NORTH);

        // Loot chests along the back (north) wall, one per tier level, off its middle so a north
        // corridor's opening stays clear.
        int[][] chestSpots = {{1, -(half - 1)}, {-1, -(half - 1)}, {3, -(half - 1)}};
        // The chest count is capped by the three prepared spots, so a tier asking for more chests
        // places only three.
        for (int i = 0; i < tier.chests && i < chestSpots.length; i++) {
            BlockPos spot = floor.offset(chestSpots[i][0], 0, chestSpots[i][1]);
            setBlock(level, spot, Blocks.CHEST.defaultBlockState());
            // The block entity is checked by type before use. The loot table seed comes from the
            // placement random source, so each chest rolls independently.
            if (level.getBlockEntity(spot) instanceof RandomizableContainerBlockEntity chest)
                chest.setLootTable(loot, rng.nextLong());
        }

        buildSatellites(level, x, z, ground, floor, half, foundation, wall, lamp, trim, air, guardian, rng);
        return true;
    }

    /// Satellite rooms off the chamber, each joined by a corridor and holding a spawner, a chest and a
    /// trap: Bronze south and east, Silver adds west, Gold adds north plus one more room east of the
    /// south room. A room is skipped when its footprint lacks solid footing.
    private void buildSatellites(WorldGenLevel level, int x, int z, BlockPos ground, BlockPos floor, int bossHalf,
                                 BlockState foundation, BlockState wall, BlockState lamp, BlockState trim, BlockState air,
                                 EntityType<?> guardian, RandomSource rng) {
        int satHalf = 3; // each satellite room spans 7 wide on a side
        int satH = 4;   // room headroom
        int corridor = 3; // corridor length between the chamber wall and the room
        // With a chamber half of 4, the step is 4 + 3 + 3 = 10. The corridor then runs from the
        // chamber wall at 4 to 7, which is exactly the room's near wall (10 - 3).
        int step = bossHalf + corridor + satHalf; // the room centre clears the chamber by the corridor
        Direction[] directions = switch (tier) {
            case BRONZE -> new Direction[]{Direction.SOUTH, Direction.EAST};
            case SILVER -> new Direction[]{Direction.SOUTH, Direction.EAST, Direction.WEST};
            case GOLD   -> new Direction[]{Direction.SOUTH, Direction.EAST, Direction.WEST, Direction.NORTH};
        };
        // Cache the south room so the gold elbow can chain another off it.
        int[] south = null;
        for (Direction dir : directions) {
            int cx = dir.getStepX() * step, cz = dir.getStepZ() * step;
            // The probed square is one wider than the room (half 4, so 9 by 9). A failed probe
            // skips both the corridor and the room, leaving that chamber wall intact.
            if (!hasSolidFooting(level, x + cx, ground.getY(), z + cz, satHalf + 1)) continue;
            // The corridor starts on the chamber wall row itself, so its air cells cut the doorway
            // into the chamber. Only the south wall has a built-in opening.
            carveCorridor(level, ground, floor, 0, 0, dir, bossHalf, bossHalf + corridor,
                    foundation, wall, air);
            carveRoom(level, ground, floor, cx, cz, satHalf, satH, foundation, wall, lamp, trim, air,
                    EnumSet.of(dir.getOpposite()));
            populateRoom(level, ground, floor, cx, cz, satHalf, dir, guardian, rng);
            // The south room is remembered only if it was actually built, so the elbow never hangs
            // off a room that failed its footing check.
            if (dir == Direction.SOUTH) south = new int[]{cx, cz};
        }
        // Gold elbow: one more room chained east of the south room.
        if (tier == Tier.GOLD && south != null) {
            Direction dir = Direction.EAST;
            int cx = south[0] + dir.getStepX() * step, cz = south[1] + dir.getStepZ() * step;
            if (hasSolidFooting(level, x + cx, ground.getY(), z + cz, satHalf + 1)) {
                // The elbow corridor runs from the south room's east wall (3) to the new room's west
                // wall at step - 3 (9 for Gold), which also gets its opening from the WEST door.
                carveCorridor(level, ground, floor, south[0], south[1], dir, satHalf, step - satHalf,
                        foundation, wall, air);
                carveRoom(level, ground, floor, cx, cz, satHalf, satH, foundation, wall, lamp, trim, air,
                        EnumSet.of(dir.getOpposite()));
                populateRoom(level, ground, floor, cx, cz, satHalf, dir, guardian, rng);
            }
        }
    }

    /// One satellite room at offset (cx,cz) from the chamber centre: open floor, four walls with
    /// openings on the sides in `doors`, and a metal-rimmed ceiling with a lit centre.
    private void carveRoom(WorldGenLevel level, BlockPos ground, BlockPos floor, int cx, int cz, int half, int height,
                           BlockState foundation, BlockState wall, BlockState lamp, BlockState trim, BlockState air,
                           Set<Direction> doors) {
        // Foundation under the room, filled down through any air or fluid below it.
        for (int dx = -half; dx <= half; dx++)
            for (int dz = -half; dz <= half; dz++) {
                setBlock(level, ground.offset(cx + dx, 0, cz + dz), foundation);
                fillVoidBelow(level, ground, cx + dx, cz + dz, foundation);
            }
        // Clear the interior.
        for (int dy = 0; dy < height; dy++)
            for (int dx = -half + 1; dx <= half - 1; dx++)
                for (int dz = -half + 1; dz <= half - 1; dz++) setBlock(level, floor.offset(cx + dx, dy, cz + dz), air);
        // Walls, with two-high doorways on the `doors` sides.
        for (int dy = 0; dy < height; dy++)
            for (int dx = -half; dx <= half; dx++)
                for (int dz = -half; dz <= half; dz++) {
                    if (!(Math.abs(dx) == half || Math.abs(dz) == half)) continue;
                    BlockPos wp = floor.offset(cx + dx, dy, cz + dz);
                    if (dy < 2 && isDoor(dx, dz, half, doors)) { setBlock(level, wp, air); continue; }
                    boolean corner = Math.abs(dx) == half && Math.abs(dz) == half;
                    boolean wallLamp = dy == height / 2
                            && ((dx == 0 && Math.abs(dz) == half) || (dz == 0 && Math.abs(dx) == half));
                    setBlock(level, wp, corner ? trim : wallLamp ? lamp : wall);
                }
        // Ceiling: trim rim, lit centre.
        for (int dx = -half; dx <= half; dx++)
            for (int dz = -half; dz <= half; dz++) {
                boolean rim = Math.abs(dx) == half || Math.abs(dz) == half;
                boolean centre = dx == 0 && dz == 0;
                setBlock(level, floor.offset(cx + dx, height, cz + dz), rim ? trim : centre ? lamp : wall);
            }
    }

    /// Whether a cell on the `half`-square room edge is the middle of a side listed in `doors`.
    private static boolean isDoor(int dx, int dz, int half, Set<Direction> doors) {
        // Only the midpoint of each side counts, so every door is one block wide. The caller
        // limits doors to the two lowest rows, making them two high.
        if (dx == 0 && dz == half) return doors.contains(Direction.SOUTH);
        if (dx == 0 && dz == -half) return doors.contains(Direction.NORTH);
        if (dz == 0 && dx == half) return doors.contains(Direction.EAST);
        if (dz == 0 && dx == -half) return doors.contains(Direction.WEST);
        return false;
    }

    /// A three-wide corridor along `dir` from step `from` to step `to`, starting at offset (bx, bz):
    /// foundation beneath it, and a one-wide, two-high passage walled on both sides and roofed at the
    /// third level.
    private void carveCorridor(WorldGenLevel level, BlockPos ground, BlockPos floor, int bx, int bz,
                               Direction dir, int from, int to,
                               BlockState foundation, BlockState wall, BlockState air) {
        int sx = dir.getStepX(), sz = dir.getStepZ();
        // The clockwise direction gives the sideways axis, so the corridor's width is
        // perpendicular to `dir` whichever way it runs.
        Direction cw = dir.getClockWise();
        int px = cw.getStepX(), pz = cw.getStepZ();
        // Cross-section: the side columns p = -1 and 1 are solid at all three levels. The centre
        // column p = 0 is air at levels 0 and 1, and wall at level 2, forming the roof.
        for (int r = from; r <= to; r++) {
            for (int p = -1; p <= 1; p++) {
                int ox = bx + sx * r + px * p, oz = bz + sz * r + pz * p;
                setBlock(level, ground.offset(ox, 0, oz), foundation);
                fillVoidBelow(level, ground, ox, oz, foundation);
                for (int dy = 0; dy <= 2; dy++) {
                    boolean interior = p == 0 && dy <= 1;
                    setBlock(level, floor.offset(ox, dy, oz), interior ? air : wall);
                }
            }
        }
    }

    /// Fill a satellite room: a spawner at the centre, a loot chest by the east wall, and a
    /// pressure-plate trap just inside the doorway.
    private void populateRoom(WorldGenLevel level, BlockPos ground, BlockPos floor, int cx, int cz, int half,
                              Direction fromDir, EntityType<?> guardian, RandomSource rng) {
        // Guardian spawner at the room's centre.
        placeSpawner(level, floor.offset(cx, 0, cz), guardian, rng);
        // A loot chest by the room's east wall.
        BlockPos chestPos = floor.offset(cx + (half - 1), 0, cz + 1);
        // This is one cell inside the east wall, one row south of the centre, so an east doorway
        // stays open.
        setBlock(level, chestPos, Blocks.CHEST.defaultBlockState());
        if (level.getBlockEntity(chestPos) instanceof RandomizableContainerBlockEntity chest)
            chest.setLootTable(loot, rng.nextLong());
        // A pressure-plate trap on the corridor side, aimed into the room.
        Direction back = fromDir.getOpposite();
        // `back` points toward the corridor, so the plate sits one cell inside the room on the
        // door side, one cell beside the doorway. Its dispenser lands in the wall beside the door
        // and faces `fromDir`, into the room.
        Direction side = fromDir.getClockWise();
        BlockPos trapPos = floor.offset(cx + back.getStepX() * (half - 1) + side.getStepX(), 0,
                cz + back.getStepZ() * (half - 1) + side.getStepZ());
        placeTrap(level, trapPos, fromDir);
    }

    /// Fill air or fluid below one foundation column `(dx, dz)` with `fill`, down to the first solid
    /// block or at most 16 blocks.
    private void fillVoidBelow(WorldGenLevel level, BlockPos ground, int dx, int dz, BlockState fill) {
        for (int dy = 1; dy <= 16; dy++) {
            BlockPos under = ground.offset(dx, -dy, dz);
            BlockState underState = level.getBlockState(under);
            if (!underState.isAir() && underState.getFluidState().isEmpty()) break;
            setBlock(level, under, fill);
        }
    }

    /// A pressure-plate trap: a dispenser loaded with 16 arrows behind `plate`, facing `face`, and a
    /// stone pressure plate on `plate` if that spot is air or replaceable.
    private void placeTrap(WorldGenLevel level, BlockPos plate, Direction face) {
        // The dispenser goes on the opposite side of the plate from where it fires, so its arrows
        // cross the plate.
        BlockPos dispPos = plate.relative(face.getOpposite());
        setBlock(level, dispPos, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, face));
        if (level.getBlockEntity(dispPos) instanceof DispenserBlockEntity disp)
            disp.setItem(0, new ItemStack(Items.ARROW, 16));
        BlockState at = level.getBlockState(plate);
        // The plate is placed only where the spot is free. A solid block there keeps the dispenser
        // but gets no plate.
        if (at.isAir() || at.canBeReplaced())
            setBlock(level, plate, Blocks.STONE_PRESSURE_PLATE.defaultBlockState());
    }

    /// Spawn the Bronze Guardian boss at `pos`, centred on the block.
    private void spawnBronzeBoss(WorldGenLevel level, BlockPos pos) {
        // `create` may return null, in which case no boss is added and the rest of the dungeon is
        // still built.
        BronzeGuardian boss = ModEntities.BRONZE_GUARDIAN.get().create(level.getLevel());
        if (boss != null) {
            // The 0.5 offsets centre the boss on the block in X and Z. Yaw and pitch start at
            // zero.
            boss.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0f, 0f);
            // Persistent, so the boss never despawns.
            boss.setPersistenceRequired();
            level.addFreshEntity(boss);
        }
    }

    /// A vanilla spawner at `pos` configured to summon `mob`.
    private void placeSpawner(WorldGenLevel level, BlockPos pos, EntityType<?> mob, RandomSource rng) {
        setBlock(level, pos, Blocks.SPAWNER.defaultBlockState());
        // The spawner's mob is set only when the placed block entity really is a spawner.
        if (level.getBlockEntity(pos) instanceof SpawnerBlockEntity spawner)
            spawner.setEntityId(mob, rng);
    }

    /// Whether a `(2*half+1)` square centred at (x, y, z) rests on enough ground: every second column
    /// is probed from 3 blocks above down to 12 below, and at least 60% of them must hit a solid block.
    private static boolean hasSolidFooting(WorldGenLevel level, int x, int y, int z, int half) {
        int solid = 0, total = 0;
        for (int dx = -half; dx <= half; dx += 2)
            for (int dz = -half; dz <= half; dz += 2) {
                total++;
                // Each column counts once, at the first solid, fluid-free block found scanning
                // downward from 3 above to 12 below.
                for (int dy = 3; dy >= -12; dy--) {
                    BlockState s = level.getBlockState(new BlockPos(x + dx, y + dy, z + dz));
                    if (!s.isAir() && s.getFluidState().isEmpty()) { solid++; break; }
                }
            }
        // Integer form of solid/total >= 60%, so no division is needed. With half = 4, columns are
        // probed at -4, -2, 0, 2, 4 on each axis, giving 25 columns, and 15 must hit ground.
        return solid * 5 >= total * 3;
    }

}
