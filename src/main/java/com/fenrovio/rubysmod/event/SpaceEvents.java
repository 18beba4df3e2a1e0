package com.fenrovio.rubysmod.event;

import com.fenrovio.rubysmod.registry.ModBlocks;
import com.fenrovio.rubysmod.registry.ModDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.FinalizeSpawnEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = "rubysmod", bus = EventBusSubscriber.Bus.GAME)
public final class SpaceEvents {

    private SpaceEvents() {}

    // The arrival pad; a beacon here means the pad is already built.
    private static final BlockPos PAD = new BlockPos(0, 100, 0);
    // Bedrock here means the planets, asteroids and Moon are already built.
    private static final BlockPos BUILT_MARK = new BlockPos(0, 40, 0);

    // ---- planets (big, solid, terrain-textured cubes) -----------------------------------------

    private static final int PLANET_SIZE = 64;
    /**
     * Planets span y 72 to 135, below the asteroid band starting at 170.
     */
    private static final int PLANET_Y = 72;

    // ---- asteroid field -----------------------------------------------------------------------

    private static final int ASTEROID_Y_MIN = 170;
    /**
     * Asteroid centres fall in 170..329; the upper bound of nextInt is exclusive.
     */
    private static final int ASTEROID_Y_MAX = 330;

    // ---- Moon -----------------------------------------------------------------------------------

    private static final int MOON_R = 100;
    /**
     * With radius 100 the Moon spans y 360 to 560, clear of the asteroid band.
     */
    private static final int MOON_Y = 460;

    private enum Planet {
        //        center,        filler,                 sub,                   surface,
        MEADOW (130, 0,    Blocks.STONE,   Blocks.DIRT,    Blocks.GRASS_BLOCK,   Deco.MEADOW),
        /**
         * Centres 130 or 140 blocks out keep each 64-wide planet apart from the others and from
         * the pad at the origin.
         */
        DESERT (-130, 0,   Blocks.SANDSTONE, Blocks.SANDSTONE, Blocks.SAND,        Deco.DESERT),
        TUNDRA (0, 140,    Blocks.STONE,   Blocks.DIRT,    Blocks.SNOW_BLOCK,    Deco.TUNDRA),
        FUNGAL (0, -140,   Blocks.STONE,   Blocks.MYCELIUM, Blocks.MYCELIUM,       Deco.FUNGAL);

        final int cx, cz;
        final Block filler, sub, surface;
        final Deco deco;

        Planet(int cx, int cz, Block filler, Block sub, Block surface, Deco deco) {
            this.cx = cx;
            this.cz = cz;
            this.filler = filler;
            this.sub = sub;
            this.surface = surface;
            this.deco = deco;
        }
    }

    /** What gets scattered over each planet's top face. */
    private enum Deco { MEADOW, DESERT, TUNDRA, FUNGAL }

    @SubscribeEvent
    public static void onChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        // Only arrivals into Space run the setup and teleport; other dimension changes are
        // ignored.
        if (event.getTo() != ModDimensions.SPACE) return;

        MinecraftServer server = player.getServer();
        if (server == null) return;
        ServerLevel space = server.getLevel(ModDimensions.SPACE);
        if (space == null) return;

        // The pad is checked on every arrival, so it is rebuilt if its beacon is removed.
        ensureSpawnPad(space);
        if (buildSpace(space)) {
            player.displayClientMessage(
                    Component.literal("Planets, an asteroid field, and a Moon float in the void. Fly out and explore."),
                    false);
        }

        // Drop them on the pad, next to the beacon.
        player.teleportTo(space, PAD.getX() + 1.5, PAD.getY(), PAD.getZ() + 0.5, player.getYRot(), player.getXRot());
        // Clears fall distance accumulated before the teleport so the player takes no fall damage
        // on landing.
        player.resetFallDistance();
    }

    /** Endermen never spawn in Space: any attempt to spawn one there is cancelled. */
    @SubscribeEvent
    public static void onSpawn(FinalizeSpawnEvent event) {
        // getLevel() is the spawn accessor; getLevel() again reaches the real level to read its
        // dimension.
        if (event.getEntity() instanceof EnderMan && event.getLevel().getLevel().dimension() == ModDimensions.SPACE) {
            event.setSpawnCancelled(true);
        }
    }

    // ---- the start island --------------------------------------------------------------------

    /** A flat plaza around the beacon, with the return portal beside it. */
    private static void ensureSpawnPad(ServerLevel space) {
        // The beacon doubles as the built marker; it is placed last, so an interrupted build is
        // redone next time.
        if (space.getBlockState(PAD).is(Blocks.BEACON)) return;

        BlockState stone = Blocks.STONE.defaultBlockState();
        BlockState iron = Blocks.IRON_BLOCK.defaultBlockState();

        int fx = PAD.getX(), fy = PAD.getY() - 1, fz = PAD.getZ();
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                boolean base = Math.abs(dx) <= 1 && Math.abs(dz) <= 1;
                // A 5x5 floor one below the pad: iron under the 3x3 centre, stone for the outer
                // ring.
                space.setBlock(new BlockPos(fx + dx, fy, fz + dz), base ? iron : stone, Block.UPDATE_ALL);
            }
        }
        space.setBlock(PAD, Blocks.BEACON.defaultBlockState(), Block.UPDATE_ALL);

        // The portal stands four blocks east of the beacon, clear of the 5x5 floor.
        buildReturnPortal(space, new BlockPos(fx + 4, PAD.getY(), fz - 1));
    }

    // ---- the wider hub (built once) ----------------------------------------------------------

    /** Builds all the space content on first arrival. Returns true if anything was built now. */
    private static boolean buildSpace(ServerLevel space) {
        // Bedrock at the mark means everything was built; it is set only after all parts finish.
        if (space.getBlockState(BUILT_MARK).is(Blocks.BEDROCK)) return false;
        // Fixed seed, so every world gets the same planet decoration and asteroid layout.
        RandomSource rng = RandomSource.create(537206809L);

        for (Planet p : Planet.values()) buildPlanet(space, p, rng);
        buildAsteroids(space, rng);
        buildMoon(space);

        space.setBlock(BUILT_MARK, Blocks.BEDROCK.defaultBlockState(), Block.UPDATE_CLIENTS);
        return true;
    }

    /** Loads (generating if needed) every chunk a build region touches, so the blocks land. */
    private static void forceLoad(ServerLevel space, int minX, int minZ, int maxX, int maxZ) {
        // Shifting by 4 turns block coordinates into chunk coordinates; for -32 that gives chunk
        // -2, so negatives round down correctly.
        for (int cx = minX >> 4; cx <= maxX >> 4; cx++) {
            for (int cz = minZ >> 4; cz <= maxZ >> 4; cz++) {
                // getChunk loads or generates the chunk, so later setBlock calls are not lost to
                // unloaded areas.
                space.getChunk(cx, cz);
            }
        }
    }

    /** One cube planet: surface skin, a sub layer, a filler core, decoration and a landmark on top. */
    private static void buildPlanet(ServerLevel space, Planet p, RandomSource rng) {
        int size = PLANET_SIZE;
        // The planet's corner, so the cube is centred on cx, cz; for MEADOW x runs 98..161.
        int bx = p.cx - size / 2, by = PLANET_Y, bz = p.cz - size / 2;
        forceLoad(space, bx, bz, bx + size - 1, bz + size - 1);

        BlockState filler = p.filler.defaultBlockState();
        BlockState sub = p.sub.defaultBlockState();
        BlockState surface = p.surface.defaultBlockState();
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();

        for (int x = 0; x < size; x++) {
            for (int z = 0; z < size; z++) {
                for (int y = 0; y < size; y++) {
                    // Depth inward from the nearest face: 0 = the outer skin.
                    int d = Math.min(Math.min(x, size - 1 - x),
                            Math.min(Math.min(y, size - 1 - y), Math.min(z, size - 1 - z)));
                    // One surface block thick, then three sub layers (depths 1..3), filler below
                    // that. A surface that falls (the desert's sand) gives way to the sub layer on
                    // the bottom face, so the skin above rests on it.
                    BlockState b = d == 0 && !(y == 0 && p.surface instanceof FallingBlock) ? surface
                            : d <= 3 ? sub : filler;
                    // UPDATE_CLIENTS sends the change to clients without neighbour updates, which keeps
                    // this huge fill cheap.
                    space.setBlock(m.set(bx + x, by + y, bz + z), b, Block.UPDATE_CLIENTS);
                }
            }
        }

        // Decor: scattered sparsely across the top face.
        int topY = by + size - 1;
        // A 3-block margin keeps trees and cacti from hanging over the planet edge.
        for (int x = 3; x < size - 3; x++) {
            for (int z = 3; z < size - 3; z++) {
                decorate(space, p.deco, new BlockPos(bx + x, topY + 1, bz + z), rng);
            }
        }

        // A biome landmark standing in the middle of the planet's top.
        buildLandmark(space, p.deco, new BlockPos(p.cx, topY + 1, p.cz));
    }

    /** A small free-standing structure that marks each biome. */
    private static void buildLandmark(ServerLevel space, Deco deco, BlockPos b) {
        switch (deco) {
            // MEADOW: a plank cabin with glass windows, a flat roof, and log corners.
            case MEADOW -> {
                BlockState log = Blocks.OAK_LOG.defaultBlockState();
                BlockState planks = Blocks.OAK_PLANKS.defaultBlockState();
                BlockState glass = Blocks.GLASS.defaultBlockState();
                for (int dx = -2; dx <= 2; dx++) {
                    for (int dz = -2; dz <= 2; dz++) {
                        boolean edge = Math.abs(dx) == 2 || Math.abs(dz) == 2;
                        boolean corner = Math.abs(dx) == 2 && Math.abs(dz) == 2;
                        if (edge) {
                            for (int dy = 0; dy < 3; dy++) {
                                // Leaves a two-high gap in the middle of the south wall.
                                if (dx == 0 && dz == 2 && dy < 2) continue; // doorway
                                boolean window = dy == 1 && (Math.abs(dx) == 1 || Math.abs(dz) == 1);
                                space.setBlock(b.offset(dx, dy, dz), corner ? log : window ? glass : planks, Block.UPDATE_CLIENTS);
                            }
                        }
                        // The roof runs over the whole 5x5, edge and interior alike.
                        space.setBlock(b.offset(dx, 3, dz), planks, Block.UPDATE_CLIENTS); // roof
                    }
                }
            }
            // DESERT: a squat stepped-sandstone pyramid with a chiselled cap.
            case DESERT -> {
                BlockState ss = Blocks.SANDSTONE.defaultBlockState();
                BlockState chiseled = Blocks.CHISELED_SANDSTONE.defaultBlockState();
                for (int layer = 0; layer <= 4; layer++) {
                    // Each layer shrinks by one, from 9x9 at the bottom to a single chiselled
                    // block at the top.
                    int r = 4 - layer;
                    for (int dx = -r; dx <= r; dx++) {
                        for (int dz = -r; dz <= r; dz++) {
                            space.setBlock(b.offset(dx, layer, dz), layer == 4 ? chiseled : ss, Block.UPDATE_CLIENTS);
                        }
                    }
                }
            }
            // TUNDRA: an igloo — a hollow dome of snow blocks with an entrance.
            case TUNDRA -> {
                BlockState snow = Blocks.SNOW_BLOCK.defaultBlockState();
                int r = 3;
                for (int dx = -r; dx <= r; dx++) {
                    for (int dy = 0; dy <= r; dy++) {
                        for (int dz = -r; dz <= r; dz++) {
                            int d2 = dx * dx + dy * dy + dz * dz;
                            // Only cells in the one-block-thick shell between radius 2 and 3 are
                            // set, leaving the inside hollow.
                            if (d2 <= r * r && d2 > (r - 1) * (r - 1)) {
                                if (dy < 2 && dx == 0 && dz >= r - 1) continue; // entrance
                                space.setBlock(b.offset(dx, dy, dz), snow, Block.UPDATE_CLIENTS);
                            }
                        }
                    }
                }
            }
            // FUNGAL: a big mushroom — a 4-tall stem under a 5-wide red cap.
            case FUNGAL -> {
                BlockState stem = Blocks.MUSHROOM_STEM.defaultBlockState();
                BlockState cap = Blocks.RED_MUSHROOM_BLOCK.defaultBlockState();
                for (int i = 0; i < 4; i++) space.setBlock(b.above(i), stem, Block.UPDATE_CLIENTS);
                BlockPos top = b.above(3);
                for (int dx = -2; dx <= 2; dx++) {
                    for (int dz = -2; dz <= 2; dz++) {
                        // A radius of about sqrt(5) trims the corners off the 5x5 cap.
                        if (dx * dx + dz * dz <= 5) space.setBlock(top.offset(dx, 1, dz), cap, Block.UPDATE_CLIENTS);
                    }
                }
                for (Direction d : Direction.Plane.HORIZONTAL) {
                    // Four cap blocks at distance two below the top ring give the cap a drooping
                    // rim.
                    space.setBlock(top.offset(d.getStepX() * 2, 0, d.getStepZ() * 2), cap, Block.UPDATE_CLIENTS);
                }
            }
        }
    }

    private static void decorate(ServerLevel space, Deco deco, BlockPos on, RandomSource rng) {
        switch (deco) {
            case MEADOW -> {
                // The chained rolls are taken in order, so each later chance applies only when the
                // earlier ones fail.
                if (rng.nextInt(90) == 0) {
                    placeTree(space, on, Blocks.OAK_LOG.defaultBlockState(),
                            Blocks.OAK_LEAVES.defaultBlockState(), 4 + rng.nextInt(2), rng);
                } else if (rng.nextInt(14) == 0) {
                    space.setBlock(on, (rng.nextBoolean() ? Blocks.POPPY : Blocks.DANDELION).defaultBlockState(), Block.UPDATE_CLIENTS);
                } else if (rng.nextInt(6) == 0) {
                    space.setBlock(on, Blocks.SHORT_GRASS.defaultBlockState(), Block.UPDATE_CLIENTS);
                }
            }
            case DESERT -> {
                if (rng.nextInt(60) == 0) {
                    int h = 1 + rng.nextInt(3);
                    // Cactus is stacked from the surface upward, one to three tall.
                    for (int i = 0; i < h; i++) space.setBlock(on.above(i), Blocks.CACTUS.defaultBlockState(), Block.UPDATE_CLIENTS);
                } else if (rng.nextInt(40) == 0) {
                    space.setBlock(on, Blocks.DEAD_BUSH.defaultBlockState(), Block.UPDATE_CLIENTS);
                }
            }
            case TUNDRA -> {
                if (rng.nextInt(80) == 0) {
                    placeTree(space, on, Blocks.SPRUCE_LOG.defaultBlockState(),
                            Blocks.SPRUCE_LEAVES.defaultBlockState(), 5 + rng.nextInt(3), rng);
                } else if (rng.nextInt(30) == 0) {
                    space.setBlock(on, Blocks.PACKED_ICE.defaultBlockState(), Block.UPDATE_CLIENTS);
                }
            }
            case FUNGAL -> {
                if (rng.nextInt(24) == 0) {
                    space.setBlock(on, (rng.nextBoolean() ? Blocks.RED_MUSHROOM : Blocks.BROWN_MUSHROOM).defaultBlockState(), Block.UPDATE_CLIENTS);
                }
            }
        }
    }

    // ---- asteroid field ----------------------------------------------------------------------

    /** Scatters small irregular asteroids through the sky above the planets. */
    private static void buildAsteroids(ServerLevel space, RandomSource rng) {
        BlockState[] rock = {
                Blocks.STONE.defaultBlockState(), Blocks.COBBLESTONE.defaultBlockState(),
                Blocks.ANDESITE.defaultBlockState(), Blocks.IRON_ORE.defaultBlockState(),
                Blocks.COAL_ORE.defaultBlockState(),
        };
        for (int i = 0; i < 60; i++) {
            // nextInt(281) gives -140..140 inclusive on each axis.
            int ax = -140 + rng.nextInt(281);
            int az = -140 + rng.nextInt(281);
            int ay = ASTEROID_Y_MIN + rng.nextInt(ASTEROID_Y_MAX - ASTEROID_Y_MIN);

            // Keep clear of the column above the start island.
            if (ax * ax + az * az < 24 * 24) continue;

            // Four blocks of margin covers the largest radius of 3.
            forceLoad(space, ax - 4, az - 4, ax + 4, az + 4);

            int r = 1 + rng.nextInt(3);
            BlockState body = rock[rng.nextInt(rock.length)];
            // An irregular blob: a sphere with random rock sprinkled into a few cells.
            for (int dx = -r; dx <= r; dx++) {
                for (int dy = -r; dy <= r; dy++) {
                    for (int dz = -r; dz <= r; dz++) {
                        if (dx * dx + dy * dy + dz * dz > r * r) continue;
                        // About one cell in six gets a random rock type, which can be the body
                        // type again.
                        BlockState b = rng.nextInt(6) == 0 ? rock[rng.nextInt(rock.length)] : body;
                        space.setBlock(new BlockPos(ax + dx, ay + dy, az + dz), b, Block.UPDATE_CLIENTS);
                    }
                }
            }
        }
    }

    // ---- the Moon ------------------------------------------------------------------------------

    /** The Moon: a big moonstone sphere high over the start island, with an impact crater. */
    private static void buildMoon(ServerLevel space) {
        int cx = 0, cy = MOON_Y, cz = 0;
        int r = MOON_R;
        forceLoad(space, cx - r, cz - r, cx + r, cz + r);

        BlockState moon = ModBlocks.MOONSTONE.get().defaultBlockState();
        BlockState stone = Blocks.STONE.defaultBlockState();
        BlockState air = Blocks.AIR.defaultBlockState();

        // Cells more than 94 blocks from the centre become moonstone, giving a 6-block mantle.
        int crust = r - 6; // moonstone mantle over a stone core
        BlockPos.MutableBlockPos m = new BlockPos.MutableBlockPos();
        for (int dx = -r; dx <= r; dx++) {
            for (int dz = -r; dz <= r; dz++) {
                int h2 = dx * dx + dz * dz;
                // Columns outside the disc are skipped before the inner y loop.
                if (h2 > r * r) continue;
                for (int dy = -r; dy <= r; dy++) {
                    int d2 = h2 + dy * dy;
                    if (d2 > r * r) continue;
                    space.setBlock(m.set(cx + dx, cy + dy, cz + dz), d2 > crust * crust ? moon : stone, Block.UPDATE_CLIENTS);
                }
            }
        }

        // The impact crater on the top: a cone-shaped bowl carved into the moonstone.
        int craterR = 40;
        int craterDepth = 26;
        for (int dx = -craterR; dx <= craterR; dx++) {
            for (int dz = -craterR; dz <= craterR; dz++) {
                int rho2 = dx * dx + dz * dz;
                if (rho2 > craterR * craterR) continue;
                double rho = Math.sqrt(rho2);
                // Floor rises linearly from craterDepth below the top at the centre to the top at the rim.
                int floorDy = (int) (r - craterDepth + craterDepth * (rho / craterR));
                for (int dy = floorDy; dy <= r; dy++) {
                    space.setBlock(m.set(cx + dx, cy + dy, cz + dz), air, Block.UPDATE_CLIENTS);
                }
                // Line the crater floor with moonstone where it lies within the Moon; near the rim the
                // planned floor is above the sphere's surface.
                if (rho2 + (floorDy - 1) * (floorDy - 1) <= r * r)
                    space.setBlock(m.set(cx + dx, cy + floorDy - 1, cz + dz), moon, Block.UPDATE_CLIENTS);
            }
        }
    }

    // ---- return portal -------------------------------------------------------------------------

    /** A holystone-framed portal beside the start island. */
    private static void buildReturnPortal(ServerLevel space, BlockPos base) {
        BlockState holystone = ModBlocks.HOLYSTONE.get().defaultBlockState();
        BlockState portal = ModBlocks.SPACE_PORTAL.get().defaultBlockState();
        int w = 2, h = 3;
        // A 2-wide, 3-tall portal with a one-block frame all round, laid out along z at the base's
        // x.
        for (int dy = -1; dy <= h; dy++) {
            for (int dz = -1; dz <= w; dz++) {
                boolean frame = dy == -1 || dy == h || dz == -1 || dz == w;
                BlockPos p = base.offset(0, dy, dz);
                // UPDATE_ALL also updates neighbours, unlike the bulk builds.
                space.setBlock(p, frame ? holystone : portal, Block.UPDATE_ALL);
            }
        }
    }

    private static void placeTree(
            ServerLevel space, BlockPos base, BlockState log, BlockState leaves, int trunk, RandomSource rng) {
        for (int i = 0; i < trunk; i++) space.setBlock(base.above(i), log, Block.UPDATE_CLIENTS);
        BlockPos crown = base.above(trunk);
        for (int dx = -2; dx <= 2; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -2; dz <= 2; dz++) {
                    if (dx * dx + dz * dz + dy * dy * 2 <= 5 + rng.nextInt(2)) {
                        BlockPos lp = crown.offset(dx, dy, dz);
                        // Leaves only fill air, so they never replace the trunk or nearby blocks.
                        if (space.getBlockState(lp).isAir()) space.setBlock(lp, leaves, Block.UPDATE_CLIENTS);
                    }
                }
            }
        }
    }
}
