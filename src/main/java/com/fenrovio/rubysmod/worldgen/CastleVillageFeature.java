package com.fenrovio.rubysmod.worldgen;

import com.mojang.serialization.Codec;
import com.fenrovio.rubysmod.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FarmBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * A walled castle village: a crenellated curtain wall with corner towers,
 * a central keep crowned with spires, a cathedral, a lake, houses inside
 * and outside the walls, farms and a market square.
 */
public class CastleVillageFeature extends Feature<NoneFeatureConfiguration> {

    private static final int RADIUS = 20;
    private static final int WALL_H = 8;

    public CastleVillageFeature(Codec<NoneFeatureConfiguration> codec) {
        super(codec);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        BlockPos at = WorldGenUtil.findFloor(level, ctx.origin(), 100);
        if (at == null) {
            return false;
        }
        int ox = at.getX();
        int oy = at.getY();
        int oz = at.getZ();
        if (!bigIsland(level, ox, oy, oz)) {
            return false;
        }

        BlockState holystone = ModBlocks.HOLYSTONE.get().defaultBlockState();
        BlockState angelicStone = ModBlocks.ANGELIC_STONE.get().defaultBlockState();
        BlockState carved = ModBlocks.CARVED_STONE.get().defaultBlockState();
        BlockState[] palette = {holystone, angelicStone, carved};
        BlockState gold = Blocks.GOLD_BLOCK.defaultBlockState();
        BlockState wood = ModBlocks.SKYROOT_PLANKS.get().defaultBlockState();
        BlockState log = ModBlocks.SKYROOT_LOG.get().defaultBlockState();
        BlockState glow = Blocks.GLOWSTONE.defaultBlockState();
        BlockState grass = ModBlocks.AETHER_GRASS.get().defaultBlockState();
        BlockState soil = ModBlocks.AETHER_DIRT.get().defaultBlockState();

        // Level the grounds: grass on top, dirt filling any gap below it,
        // and the space above cleared.
        for (int dx = -RADIUS; dx <= RADIUS; dx++) {
            for (int dz = -RADIUS; dz <= RADIUS; dz++) {
                // -1 means no ground within three blocks. The edge is left as is rather than
                // bridged, so the castle follows the island outline.
                int under = groundGap(level, ox + dx, oy, oz + dz);
                if (under < 0) {
                    continue;
                }
                set(level, new BlockPos(ox + dx, oy, oz + dz), grass);
                // under is at most 2, so fill never goes deeper than two blocks below the grass.
                for (int dy = 1; dy <= under; dy++) {
                    set(level, new BlockPos(ox + dx, oy - dy, oz + dz), soil);
                }
                // Clears 40 blocks up, which covers the keep (22 tall) and its 12-tall centre
                // spire.
                for (int dy = 1; dy <= 40; dy++) {
                    WorldGenUtil.clearToAir(level, new BlockPos(ox + dx, oy + dy, oz + dz));
                }
            }
        }

        // The outer curtain wall, crenellated, with a gate open to the south.
        for (int dx = -RADIUS; dx <= RADIUS; dx++) {
            for (int dz = -RADIUS; dz <= RADIUS; dz++) {
                // Keeps only the ring where either offset equals RADIUS; the inside of the square
                // is skipped.
                if (Math.abs(dx) != RADIUS && Math.abs(dz) != RADIUS) {
                    continue;
                }
                // Checked again after levelling because overhanging edge columns were never filled
                // and still have no ground.
                if (groundGap(level, ox + dx, oy, oz + dz) < 0) {
                    continue;
                }
                // A three-wide gate at x -1..1 on the south face. Four blocks are left open and
                // the wall above spans it.
                boolean gate = dz == RADIUS && Math.abs(dx) <= 1;
                for (int dy = 1; dy <= WALL_H; dy++) {
                    if (gate && dy <= 4) {
                        continue;
                    }
                    BlockPos p = new BlockPos(ox + dx, oy + dy, oz + dz);
                    boolean parapet = dy == WALL_H;
                    if (parapet) {
                        // On the parapet, alternate blocks are left out by the parity of dx+dz,
                        // forming a checkerboard of merlons and gaps.
                        if (((dx + dz) & 1) == 0) {
                            set(level, p, angelicStone);
                        }
                    } else {
                        set(level, p, dy % 6 == 0 ? gold : aged(p, palette));
                    }
                }
                // Lamps set into the wall every eight blocks.
                if (Math.floorMod(dx, 8) == 0 || Math.floorMod(dz, 8) == 0) {
                    set(level, new BlockPos(ox + dx, oy + WALL_H - 2, oz + dz), glow);
                }
            }
        }

        // Buttresses along all four faces of the curtain wall.
        for (int d = -15; d <= 15; d += 8) {
            // d runs -15, -7, 1, 9. Each step puts one buttress on every face, pushed one and two
            // blocks outward by the direction arguments, except d = 1 on the south face, which
            // would stand in front of the gate (x -1..1).
            buttress(level, ox + d, oy, oz - RADIUS, 0, -1, angelicStone);
            if (Math.abs(d) > 1) buttress(level, ox + d, oy, oz + RADIUS, 0, 1, angelicStone);
            buttress(level, ox - RADIUS, oy, oz + d, -1, 0, angelicStone);
            buttress(level, ox + RADIUS, oy, oz + d, 1, 0, angelicStone);
        }

        // The four corner towers.
        tower(level, ox - RADIUS, oy, oz - RADIUS, 16, palette, angelicStone, gold, glow);
        tower(level, ox + RADIUS, oy, oz - RADIUS, 13, palette, angelicStone, gold, glow);
        tower(level, ox - RADIUS, oy, oz + RADIUS, 14, palette, angelicStone, gold, glow);
        tower(level, ox + RADIUS, oy, oz + RADIUS, 18, palette, angelicStone, gold, glow);

        // The keep at the centre.
        keep(level, ox, oy, oz, palette, angelicStone, gold, glow);

        // Spires around the keep.
        spire(level, ox - 6, oy + 1, oz - 5, 12, palette, angelicStone, gold, glow);
        spire(level, ox + 6, oy + 1, oz - 6, 15, palette, angelicStone, gold, glow);
        spire(level, ox + 7, oy + 1, oz + 5, 11, palette, angelicStone, gold, glow);
        spire(level, ox - 7, oy + 1, oz + 6, 14, palette, angelicStone, gold, glow);

        // The cathedral, west of the keep.
        cathedral(level, ox - 10, oy, oz + 1, palette, angelicStone, wood, glow);

        // The village lake, southeast of the keep.
        lake(level, ox + 9, oy, oz + 12, angelicStone, wood, glow);

        // Houses inside the walls and beyond them; each gets a villager
        // sprout if its spot is still free.
        int[][] inner = {{-14, -12}, {14, -12}, {-16, 14}, {13, -4}, {-6, 12}};
        for (int[] h : inner) {
            if (groundGap(level, ox + h[0], oy, oz + h[1]) < 0) {
                continue;
            }
            buildHouse(level, ox + h[0], oy, oz + h[1], wood, log, glow);
            // The sprout goes one block east of the house centre, inside on the carpet row.
            // plantSprout only places it where that block is still air.
            plantSprout(level, ox + h[0] + 1, oy + 1, oz + h[1]);
        }
        // These offsets lie beyond the wall at ±20. Columns without ground are skipped, so edge
        // houses may be missing.
        int[][] outer = {{-26, -6}, {-27, 8}, {26, -8}, {27, 6}, {-8, 27}, {10, 27}};
        for (int[] h : outer) {
            if (groundGap(level, ox + h[0], oy, oz + h[1]) < 0) {
                continue;
            }
            buildHouse(level, ox + h[0], oy, oz + h[1], wood, log, glow);
            plantSprout(level, ox + h[0] + 1, oy + 1, oz + h[1]);
        }

        // Two small farms outside the walls.
        farm(level, ox - 28, oy, oz + 18);
        farm(level, ox + 24, oy, oz - 20);

        // A bell in the town square.
        set(level, new BlockPos(ox, oy + 1, oz + 8), Blocks.BELL.defaultBlockState());

        // Job-site blocks around the square.
        BlockState[] jobBlocks = {
                Blocks.SMITHING_TABLE.defaultBlockState(),
                Blocks.FLETCHING_TABLE.defaultBlockState(),
                Blocks.LOOM.defaultBlockState(),
                Blocks.CARTOGRAPHY_TABLE.defaultBlockState(),
                Blocks.STONECUTTER.defaultBlockState(),
                Blocks.COMPOSTER.defaultBlockState(),
        };
        // Indexed in step with jobBlocks, so jobSpots must have at least as many entries as jobBlocks.
        int[][] jobSpots = {{-3, 7}, {3, 7}, {-3, 9}, {3, 9}, {-5, 8}, {5, 8}};
        for (int i = 0; i < jobBlocks.length; i++) {
            if (groundGap(level, ox + jobSpots[i][0], oy, oz + jobSpots[i][1]) < 0) {
                continue;
            }
            set(level, new BlockPos(ox + jobSpots[i][0], oy + 1, oz + jobSpots[i][1]), jobBlocks[i]);
        }

        // Two more villager sprouts in the square.
        plantSprout(level, ox + 1, oy + 1, oz + 9);
        plantSprout(level, ox - 1, oy + 1, oz + 7);

        // Market stalls: hay with a barrel on top, a lantern on one side
        // and a cauldron on the other.
        int[][] stalls = {{-7, 6}, {7, 6}, {-7, 10}, {7, 10}};
        for (int[] t : stalls) {
            if (groundGap(level, ox + t[0], oy, oz + t[1]) < 0) {
                continue;
            }
            set(level, new BlockPos(ox + t[0], oy + 1, oz + t[1]), Blocks.HAY_BLOCK.defaultBlockState());
            set(level, new BlockPos(ox + t[0], oy + 2, oz + t[1]), Blocks.BARREL.defaultBlockState());
            set(level, new BlockPos(ox + t[0] + 1, oy + 1, oz + t[1]), Blocks.LANTERN.defaultBlockState());
            set(level, new BlockPos(ox + t[0] - 1, oy + 1, oz + t[1]), Blocks.CAULDRON.defaultBlockState());
        }

        // Flower pots around the square.
        BlockState[] pots = {
                Blocks.POTTED_POPPY.defaultBlockState(),
                Blocks.POTTED_DANDELION.defaultBlockState(),
                Blocks.POTTED_BLUE_ORCHID.defaultBlockState(),
                Blocks.POTTED_FERN.defaultBlockState(),
        };
        // Six spots against four pots, so the index wraps with modulo and the first two pots appear
        // twice.
        int[][] potSpots = {{-4, 6}, {4, 6}, {-4, 10}, {4, 10}, {0, 6}, {0, 10}};
        for (int i = 0; i < potSpots.length; i++) {
            if (groundGap(level, ox + potSpots[i][0], oy, oz + potSpots[i][1]) < 0) {
                continue;
            }
            set(level, new BlockPos(ox + potSpots[i][0], oy + 1, oz + potSpots[i][1]),
                    pots[i % pots.length]);
        }

        // A quartz basin with a water source in the middle.
        BlockState quartz = Blocks.QUARTZ_BLOCK.defaultBlockState();
        // The 3x3 basin sits level with the ground, centred five blocks south of the keep. It is
        // placed with no ground check.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                set(level, new BlockPos(ox + dx, oy, oz + 5 + dz), quartz);
            }
        }
        set(level, new BlockPos(ox, oy, oz + 5), Blocks.WATER.defaultBlockState());

        return true;
    }

    /** Picks a palette block from a position hash: mostly the first, some of the second, a few of the third. */
    private static BlockState aged(BlockPos p, BlockState[] palette) {
        // Spreads x, y and z over the int range by multiplying each by a large odd constant and
        // XOR-ing; overflow just wraps. The same position always yields the same block, so the
        // texture is stable however often the spot is rebuilt.
        int h = p.getX() * 73856093 ^ p.getY() * 19349663 ^ p.getZ() * 83492791;
        // floorMod keeps the bucket in 0..11 even when the hash is negative, which plain % would
        // not.
        int m = Math.floorMod(h, 12);
        // Buckets 0-6 give the first block, 7-9 the second, 10-11 the third: a 7:3:2 split out of
        // 12. The palette needs at least three entries.
        return m < 7 ? palette[0] : m < 10 ? palette[1] : palette[2];
    }

    /** A two-deep buttress against the curtain wall, lower further out. */
    private void buttress(WorldGenLevel level, int bx, int y, int bz, int ox, int oz, BlockState angelicStone) {
        for (int out = 1; out <= 2; out++) {
            // h is WALL_H-2 (6) for the first course out and WALL_H-3 (5) for the second, so the
            // buttress steps down away from the wall.
            int h = WALL_H - 1 - out;
            for (int dy = 1; dy <= h; dy++) {
                set(level, new BlockPos(bx + ox * out, y + dy, bz + oz * out), angelicStone);
            }
        }
    }

    /** A hollow seven-by-seven stone tower, gold-girdled and crenellated. */
    private void tower(WorldGenLevel level, int cx, int y, int cz, int height,
                       BlockState[] palette, BlockState angelicStone, BlockState gold, BlockState glow) {
        // Half-width 3 gives a 7x7 ring. Only cells on the edge are built, leaving the inside
        // hollow.
        int t = 3;
        for (int dy = 1; dy <= height; dy++) {
            for (int dx = -t; dx <= t; dx++) {
                for (int dz = -t; dz <= t; dz++) {
                    if (Math.abs(dx) != t && Math.abs(dz) != t) {
                        continue;
                    }
                    BlockPos p = new BlockPos(cx + dx, y + dy, cz + dz);
                    // The top course is crenellated by parity. Lower rows get an opening on the
                    // middle of each face every fourth level and gold banding every seventh.
                    if (dy == height) {
                        if (((dx + dz) & 1) == 0) {
                            set(level, p, angelicStone);
                        }
                    } else if (dy % 4 == 0 && (dx == 0 || dz == 0)) {
                        set(level, p, Blocks.AIR.defaultBlockState());   // arrow slit
                    } else {
                        set(level, p, dy % 7 == 0 ? gold : aged(p, palette));
                    }
                }
            }
        }
        set(level, new BlockPos(cx, y + height - 1, cz), glow);
    }

    /** The central keep: a nine-by-nine tower with glass windows, spires on top and a furnished hall. */
    private void keep(WorldGenLevel level, int cx, int y, int cz,
                      BlockState[] palette, BlockState angelicStone, BlockState gold, BlockState glow) {
        int t = 4;
        int height = 22;
        for (int dy = 1; dy <= height; dy++) {
            for (int dx = -t; dx <= t; dx++) {
                for (int dz = -t; dz <= t; dz++) {
                    // Inner cells are floored once, at ground level under dy 1, so the hall's
                    // furnishings stand on the floor; above it they are left as the air cleared
                    // earlier.
                    boolean wall = Math.abs(dx) == t || Math.abs(dz) == t;
                    BlockPos p = new BlockPos(cx + dx, y + dy, cz + dz);
                    if (wall) {
                        if (dy == height) {
                            if (((dx + dz) & 1) == 0) {
                                set(level, p, angelicStone);
                            }
                        } else if (dy % 5 == 2 && (dx == 0 || dz == 0)) {
                            set(level, p, Blocks.GLASS.defaultBlockState());
                        } else {
                            set(level, p, dy % 7 == 0 ? gold : aged(p, palette));
                        }
                    } else if (dy == 1) {
                        set(level, p.below(), aged(p, palette));
                    }
                }
            }
        }
        // Spires at the four corners and a taller one in the centre.
        for (int[] c : new int[][]{{-t, -t}, {t, -t}, {-t, t}, {t, t}}) {
            // The spires start at height-1, so their lowest course replaces part of the
            // crenellated top ring.
            spire(level, cx + c[0], y + height - 1, cz + c[1], 7, palette, angelicStone, gold, glow);
        }
        spire(level, cx, y + height - 1, cz, 12, palette, angelicStone, gold, glow);

        // Furnish the hall.
        furnishHall(level, cx, y, cz, t, height, gold, glow);
    }

    /**
     * The keep's hall: a carpet up to a throne, banquet tables with
     * chairs, bookshelves, a chest, a barrel, an enchanting table and a
     * lamp hung from the ceiling.
     */
    private void furnishHall(WorldGenLevel level, int cx, int y, int cz,
                             int t, int height, BlockState gold, BlockState glow) {
        BlockState red = Blocks.RED_CARPET.defaultBlockState();

        // Carpet down the middle of the hall.
        for (int dz = -t + 1; dz <= t - 1; dz++) {
            set(level, new BlockPos(cx, y + 1, cz + dz), red);
        }

        // The throne at the north end, flanked by lanterns.
        BlockPos throne = new BlockPos(cx, y + 1, cz - t + 1);
        set(level, throne, gold);
        set(level, throne.above(), chair(Direction.SOUTH));      // the high seat
        set(level, throne.west(), Blocks.LANTERN.defaultBlockState());
        set(level, throne.east(), Blocks.LANTERN.defaultBlockState());

        // Banquet tables on either side of the carpet, each with a row of chairs on its west side,
        // clear of the bookshelves along the east wall.
        for (int tx : new int[]{-2, 2}) {
            for (int dz = -1; dz <= 1; dz++) {
                set(level, new BlockPos(cx + tx, y + 1, cz + dz), Blocks.OAK_FENCE.defaultBlockState());
                set(level, new BlockPos(cx + tx, y + 2, cz + dz), Blocks.OAK_PRESSURE_PLATE.defaultBlockState());
                set(level, new BlockPos(cx + tx - 1, y + 1, cz + dz), chair(Direction.EAST));
            }
        }

        // Bookshelves two high along the east wall; chest and barrel in the
        // west corner, an enchanting table in the east corner.
        for (int dz = -t + 1; dz <= t - 1; dz++) {
            set(level, new BlockPos(cx + t - 1, y + 1, cz + dz), Blocks.BOOKSHELF.defaultBlockState());
            set(level, new BlockPos(cx + t - 1, y + 2, cz + dz), Blocks.BOOKSHELF.defaultBlockState());
        }
        set(level, new BlockPos(cx - t + 1, y + 1, cz + t - 1), Blocks.CHEST.defaultBlockState());
        set(level, new BlockPos(cx - t + 1, y + 1, cz + t - 2), Blocks.BARREL.defaultBlockState());
        set(level, new BlockPos(cx + t - 1, y + 1, cz + t - 1), Blocks.ENCHANTING_TABLE.defaultBlockState());

        // A lamp hung on a chain from the ceiling.
        for (int dy = 1; dy <= 3; dy++) {
            set(level, new BlockPos(cx, y + height - dy, cz), Blocks.CHAIN.defaultBlockState());
        }
        set(level, new BlockPos(cx, y + height - 4, cz), glow);
    }

    private static BlockState chair(Direction facing) {
        return Blocks.SPRUCE_STAIRS.defaultBlockState()
                .setValue(StairBlock.FACING, facing);
    }

    /** A hollow stone spire with a stepped cap, a finial and a lamp on top. */
    private void spire(WorldGenLevel level, int cx, int cy, int cz, int height,
                       BlockState[] palette, BlockState angelicStone, BlockState gold, BlockState glow) {
        // Spires of height 10 or more are 5 wide (r = 2), shorter ones 3 wide.
        int r = height >= 10 ? 2 : 1;
        for (int dy = 1; dy <= height; dy++) {
            for (int dx = -r; dx <= r; dx++) {
                for (int dz = -r; dz <= r; dz++) {
                    if (Math.abs(dx) != r && Math.abs(dz) != r) {
                        continue;
                    }
                    BlockPos p = new BlockPos(cx + dx, cy + dy, cz + dz);
                    set(level, p, dy % 4 == 0 ? gold : aged(p, palette));
                }
            }
        }
        // The cap narrows from r+1 down to 0, so k runs r+2 steps. With r = 2 the layers are 3, 2,
        // 1 and 0 in radius. The finial branch is only reached if the loop ran past those steps,
        // and it breaks straight out.
        for (int k = 0; k <= r + 2; k++) {
            int rr = r + 1 - k;
            if (rr < 0) {
                set(level, new BlockPos(cx, cy + height + k, cz), gold);   // finial
                break;
            }
            for (int dx = -rr; dx <= rr; dx++) {
                for (int dz = -rr; dz <= rr; dz++) {
                    set(level, new BlockPos(cx + dx, cy + height + k, cz + dz), angelicStone);
                }
            }
        }
        set(level, new BlockPos(cx, cy + height + r + 3, cz), glow);
    }

    /**
     * The cathedral: stone walls with stained-glass windows, a flat roof
     * with a wooden ridge, a carpeted aisle between pews, an altar with a
     * lectern, hanging lamps, a door in the south wall and a spire beyond
     * the north wall.
     */
    private void cathedral(WorldGenLevel level, int cx, int y, int cz,
                           BlockState[] palette, BlockState angelicStone, BlockState wood, BlockState glow) {
        int hw = 4;     // nave half-width
        int hl = 8;     // nave half-length
        int wallH = 11;
        BlockState[] glass = {
                Blocks.BLUE_STAINED_GLASS.defaultBlockState(),
                Blocks.RED_STAINED_GLASS.defaultBlockState(),
                Blocks.YELLOW_STAINED_GLASS.defaultBlockState(),
                Blocks.LIME_STAINED_GLASS.defaultBlockState(),
        };
        for (int dx = -hw; dx <= hw; dx++) {
            for (int dz = -hl; dz <= hl; dz++) {
                boolean wall = Math.abs(dx) == hw || Math.abs(dz) == hl;
                if (!wall) {
                    continue;
                }
                boolean door = dz == hl && Math.abs(dx) <= 1;
                for (int dy = 1; dy <= wallH; dy++) {
                    if (door && dy <= 3) {
                        continue;
                    }
                    BlockPos p = new BlockPos(cx + dx, y + dy, cz + dz);
                    // Window columns fall where dx or dz is a multiple of 3, within dy 3..7. The
                    // colour cycles with dx+dz.
                    boolean windowRow = Math.floorMod(dz, 3) == 0 || Math.floorMod(dx, 3) == 0;
                    boolean window = windowRow && dy >= 3 && dy <= 7;
                    set(level, p, window ? glass[Math.floorMod(dx + dz, glass.length)] : aged(p, palette));
                }
            }
        }

        // Flat roof with a wooden ridge along the middle.
        for (int dx = -hw; dx <= hw; dx++) {
            for (int dz = -hl; dz <= hl; dz++) {
                set(level, new BlockPos(cx + dx, y + wallH + 1, cz + dz), angelicStone);
                if (dx == 0) {
                    set(level, new BlockPos(cx, y + wallH + 2, cz + dz), wood);
                }
            }
        }

        // Carpeted aisle with pews on either side; the altar, lectern and
        // lanterns at the north end.
        BlockState carpet = Blocks.PURPLE_CARPET.defaultBlockState();
        for (int dz = -hl + 1; dz <= hl - 1; dz++) {
            set(level, new BlockPos(cx, y + 1, cz + dz), carpet);
            // Pews on even dz only, in two-seat rows either side of the aisle. They face north
            // toward the altar.
            if (dz % 2 == 0) {
                for (int dx : new int[]{-2, -3, 2, 3}) {
                    set(level, new BlockPos(cx + dx, y + 1, cz + dz), chair(Direction.NORTH));
                }
            }
        }
        set(level, new BlockPos(cx, y + 1, cz - hl + 2),
                Blocks.QUARTZ_BLOCK.defaultBlockState());                 // the altar
        set(level, new BlockPos(cx, y + 2, cz - hl + 2),
                Blocks.LECTERN.defaultBlockState());
        set(level, new BlockPos(cx - 1, y + 1, cz - hl + 2), Blocks.LANTERN.defaultBlockState());
        set(level, new BlockPos(cx + 1, y + 1, cz - hl + 2), Blocks.LANTERN.defaultBlockState());

        // Two lamps hung on chains along the nave.
        for (int dz = -3; dz <= 3; dz += 6) {
            set(level, new BlockPos(cx, y + wallH - 1, cz + dz), Blocks.CHAIN.defaultBlockState());
            set(level, new BlockPos(cx, y + wallH - 2, cz + dz), glow);
        }

        // A spire beyond the north wall, banded in holystone instead of gold.
        spire(level, cx, y, cz - hl - 3, 16, palette, angelicStone, ModBlocks.HOLYSTONE.get().defaultBlockState(), glow);
    }

    /**
     * The village lake: a water basin with a stone rim, a wooden pier
     * with a lamp post, and two small sky boats.
     */
    private void lake(WorldGenLevel level, int cx, int y, int cz,
                      BlockState angelicStone, BlockState wood, BlockState glow) {
        int hw = 5;     // basin half-width
        int hl = 3;     // basin half-length
        BlockState water = Blocks.WATER.defaultBlockState();
        BlockState air = Blocks.AIR.defaultBlockState();
        for (int dx = -hw; dx <= hw; dx++) {
            for (int dz = -hl; dz <= hl; dz++) {
                boolean rim = Math.abs(dx) == hw || Math.abs(dz) == hl;
                if (rim) {
                    // The stone rim.
                    set(level, new BlockPos(cx + dx, y, cz + dz), angelicStone);
                } else {
                    // Two blocks of water over a stone floor, air above.
                    set(level, new BlockPos(cx + dx, y, cz + dz), water);
                    set(level, new BlockPos(cx + dx, y - 1, cz + dz), water);
                    set(level, new BlockPos(cx + dx, y - 2, cz + dz), angelicStone);
                    set(level, new BlockPos(cx + dx, y + 1, cz + dz), air);
                }
            }
        }
        // A two-wide wooden pier from the north rim, with a lamp post.
        for (int dz = -hl; dz <= 1; dz++) {
            set(level, new BlockPos(cx - 2, y, cz + dz), wood);
            set(level, new BlockPos(cx - 3, y, cz + dz), wood);
        }
        set(level, new BlockPos(cx - 3, y + 1, cz - hl), wood);
        set(level, new BlockPos(cx - 3, y + 2, cz - hl), glow);

        // Two small boats on the water.
        skyBoat(level, cx + 3, y, cz, wood, wood);
        skyBoat(level, cx, y, cz + 1, wood, wood);
    }

    /** A five-long boat: a plank hull, a mast and a wool sail. */
    private void skyBoat(WorldGenLevel level, int cx, int cy, int cz,
                         BlockState planks, BlockState log) {
        for (int dz = -2; dz <= 2; dz++) {
            // Both end rows are one block wide and the middle three rows are three wide.
            int half = Math.abs(dz) == 2 ? 0 : 1;     // tapered ends
            for (int dx = -half; dx <= half; dx++) {
                set(level, new BlockPos(cx + dx, cy, cz + dz), planks);
                // A raised gunwale goes round the hull edge; the ends are raised in full.
                if (Math.abs(dx) == half || Math.abs(dz) == 2) {
                    set(level, new BlockPos(cx + dx, cy + 1, cz + dz), planks);
                }
            }
        }
        // A mast at midship with a sail on it.
        for (int dy = 1; dy <= 4; dy++) {
            set(level, new BlockPos(cx, cy + dy, cz), log);
        }
        for (int dy = 2; dy <= 3; dy++) {
            for (int dz = -1; dz <= 1; dz++) {
                set(level, new BlockPos(cx, cy + dy, cz + dz),
                        Blocks.WHITE_WOOL.defaultBlockState());
            }
        }
    }

    /** A five-by-five skyroot house with log corners and a door in the
     *  south wall, furnished with a bed, a table and chair, a furnace,
     *  a chest, a carpet and a lamp. */
    private void buildHouse(WorldGenLevel level, int cx, int y, int cz,
                            BlockState planks, BlockState log, BlockState glow) {
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                boolean corner = Math.abs(dx) == 2 && Math.abs(dz) == 2;
                boolean wall = Math.abs(dx) == 2 || Math.abs(dz) == 2;
                for (int dy = 1; dy <= 3; dy++) {
                    // The door is a two-high gap in the middle of the south wall. The third course
                    // above it stays solid.
                    boolean door = dx == 0 && dz == 2 && dy <= 2;
                    if (wall && !door) {
                        set(level, new BlockPos(cx + dx, y + dy, cz + dz),
                                corner ? log : planks);
                    }
                }
                set(level, new BlockPos(cx + dx, y + 4, cz + dz), planks);
            }
        }
        // Furnishings.
        WorldGenUtil.placeBed(level, Blocks.RED_BED.defaultBlockState(),
                new BlockPos(cx - 1, y + 1, cz - 1), Direction.EAST);
        set(level, new BlockPos(cx + 1, y + 1, cz + 1), Blocks.OAK_FENCE.defaultBlockState());
        set(level, new BlockPos(cx + 1, y + 2, cz + 1), Blocks.OAK_PRESSURE_PLATE.defaultBlockState());
        set(level, new BlockPos(cx, y + 1, cz + 1), chair(Direction.EAST));
        set(level, new BlockPos(cx + 1, y + 1, cz - 1), Blocks.FURNACE.defaultBlockState());
        set(level, new BlockPos(cx - 1, y + 1, cz + 1), Blocks.CHEST.defaultBlockState());
        set(level, new BlockPos(cx, y + 1, cz), Blocks.BROWN_CARPET.defaultBlockState());
        set(level, new BlockPos(cx, y + 3, cz), glow);
    }

    /** A four-by-four plot of wheat and carrots around a single water block. */
    private void farm(WorldGenLevel level, int ox, int y, int oz) {
        BlockState wet = Blocks.FARMLAND.defaultBlockState()
                .setValue(FarmBlock.MOISTURE, 7);
        for (int dx = 0; dx < 4; dx++) {
            for (int dz = 0; dz < 4; dz++) {
                if (groundGap(level, ox + dx, y, oz + dz) < 0) {
                    continue;
                }
                // A single water block in the plot at (1,1) keeps the farmland irrigated.
                if (dx == 1 && dz == 1) {
                    set(level, new BlockPos(ox + dx, y, oz + dz), Blocks.WATER.defaultBlockState());
                    continue;
                }
                set(level, new BlockPos(ox + dx, y, oz + dz), wet);
                set(level, new BlockPos(ox + dx, y + 1, oz + dz),
                        ((dx + dz) % 2 == 0 ? Blocks.WHEAT : Blocks.CARROTS).defaultBlockState());
            }
        }
    }

    /**
     * Plants a villager sprout if the spot is air and schedules its tick.
     */
    private void plantSprout(WorldGenLevel level, int x, int y, int z) {
        BlockPos p = new BlockPos(x, y, z);
        if (level.getBlockState(p).isAir()) {
            set(level, p, ModBlocks.VILLAGER_SPROUT.get().defaultBlockState());
            // The tick is scheduled 60 ticks out, and only when a sprout was placed.
            level.scheduleTick(p, ModBlocks.VILLAGER_SPROUT.get(), 60);
        }
    }

    /** At least three-quarters of the sampled columns must have solid ground near the level. */
    private static boolean bigIsland(WorldGenLevel level, int x, int y, int z) {
        int solid = 0;
        int total = 0;
        for (int dx = -RADIUS; dx <= RADIUS; dx += 4) {
            for (int dz = -RADIUS; dz <= RADIUS; dz += 4) {
                total++;
                // Scans from 4 above down to 10 below, so ground slightly higher or lower than the
                // floor still counts. Fluids count as empty here.
                for (int dy = 4; dy >= -10; dy--) {
                    BlockState s = level.getBlockState(new BlockPos(x + dx, y + dy, z + dz));
                    if (!s.isAir() && s.getFluidState().isEmpty()) {
                        solid++;
                        break;
                    }
                }
            }
        }
        // Integer form of solid/total >= 3/4, with no division. The grid steps by 4 from -20 to
        // 20, 11 samples per axis, so total is 121 and at least 91 columns must hit ground.
        return solid * 4 >= total * 3;
    }

    /** Number of empty blocks between y and the solid block below it, or -1 if none within three. */
    private static int groundGap(WorldGenLevel level, int x, int y, int z) {
        // Only the three blocks under y are checked, so a column floating over a deeper drop
        // reports -1 and gets skipped everywhere.
        for (int dy = 1; dy <= 3; dy++) {
            BlockState s = level.getBlockState(new BlockPos(x, y - dy, z));
            if (!s.isAir() && s.getFluidState().isEmpty()) {
                // Solid directly under y gives 0, one air block then solid gives 1, and so on up
                // to 2.
                return dy - 1;
            }
        }
        return -1;
    }

    private void set(WorldGenLevel level, BlockPos pos, BlockState state) {
        setBlock(level, pos, state);
    }
}
