package com.fenrovio.rubysmod.block;

import com.fenrovio.rubysmod.registry.ModBlocks;
import com.fenrovio.rubysmod.registry.ModDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Moves players between the Overworld and the Aether. The landing chunks are
 * force-loaded (which generates them), a solid surface with headroom is searched
 * for, and if none is found in the Aether a holystone pad is built as a fallback.
 */
public final class AetherTeleport {

    private static final int AETHER_FALLBACK_Y = 128;

    private AetherTeleport() {}

    /** Called the moment an entity touches an Aether portal block. */
    public static void teleport(ServerLevel from, Entity entity) {
        // Only players are moved, and the cooldown check stops a player standing in the portal
        // from firing again every tick.
        if (!(entity instanceof ServerPlayer player) || player.isOnPortalCooldown()) {
            return;
        }
        MinecraftServer server = from.getServer();
        if (server == null) {
            return;
        }
        boolean toAether = from.dimension() != ModDimensions.AETHER;
        ServerLevel target = server.getLevel(toAether ? ModDimensions.AETHER : Level.OVERWORLD);
        if (target == null) {
            return;
        }

        // Set now, not only after the move, because the move is deferred to a later task and the
        // portal keeps colliding until then.
        player.setPortalCooldown(); // debounce while the world loads around us

        // Deferred to the server task queue so chunk loading and block placement happen outside
        // the collision callback.
        server.execute(() -> {
            // The player may have logged out or died between scheduling and running.
            if (player.isRemoved()) {
                return;
            }
            BlockPos landing = toAether
                    ? aetherLanding(target, player.blockPosition())
                    : overworldLanding(target, player.blockPosition());

            player.teleportTo(target, landing.getX() + 0.5D, landing.getY(), landing.getZ() + 0.5D,
                    player.getYRot(), player.getXRot());
            // Reset again on arrival so a landing next to the return portal does not send the
            // player straight back.
            player.setPortalCooldown();

            target.playSound(null, landing.getX() + 0.5D, landing.getY() + 0.5D, landing.getZ() + 0.5D,
                    SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 0.6F, 1.2F);
        });
    }

    /**
     * Sends a player who fell out of the Aether back to the Overworld, 80 blocks
     * above the surface (capped below the build limit), with Slow Falling so the
     * drop is safe.
     */
    public static void fallToOverworld(ServerLevel aether, ServerPlayer player) {
        MinecraftServer server = aether.getServer();
        if (server == null) {
            return;
        }
        ServerLevel overworld = server.getLevel(Level.OVERWORLD);
        if (overworld == null) {
            return;
        }
        player.setPortalCooldown(); // debounce the voidfall so we never re-fire
        BlockPos surface = overworldLanding(overworld, player.blockPosition());
        // Example: surface at 70 gives y 150; near the build limit it is held two blocks below it
        // so the player fits.
        int y = Math.min(overworld.getMaxBuildHeight() - 2, surface.getY() + 80);
        player.teleportTo(overworld, surface.getX() + 0.5D, y, surface.getZ() + 0.5D,
                player.getYRot(), player.getXRot());
        // Clears fall distance gathered while falling through the Aether void, otherwise the
        // landing damage would use it.
        player.resetFallDistance();
        // Slow Falling floats the player safely down.
        player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 600, 0, false, false));
        player.setPortalCooldown();
        overworld.playSound(null, surface.getX() + 0.5D, y, surface.getZ() + 0.5D,
                SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 0.5F, 0.9F);
    }

    // ---------------------------------------------------------------- Aether

    private static BlockPos aetherLanding(ServerLevel aether, BlockPos src) {
        int x = src.getX();
        int z = src.getZ();
        forceLoad(aether, x, z);

        // Scan top-down at (x,z) for a solid block with two air blocks above.
        int top = Math.min(aether.getMaxBuildHeight() - 3, 200);
        // The scan stops two above the floor; if nothing is found the fixed-height pad is used
        // instead.
        for (int y = top; y > aether.getMinBuildHeight() + 1; y--) {
            BlockPos p = new BlockPos(x, y, z);
            if (aether.getBlockState(p).blocksMotion()
                    && aether.getBlockState(p.above()).isAir()
                    && aether.getBlockState(p.above(2)).isAir()) {
                ensureReturnPortal(aether, p);
                return p.above();
            }
        }

        // Fallback: build a little holystone pad mid-air and drop them on it.
        BlockPos ground = new BlockPos(x, AETHER_FALLBACK_Y, z);
        buildPlatform(aether, ground);
        ensureReturnPortal(aether, ground);
        return ground.above();
    }

    // ------------------------------------------------------------- Overworld

    private static BlockPos overworldLanding(ServerLevel overworld, BlockPos src) {
        int x = src.getX();
        int z = src.getZ();
        forceLoad(overworld, x, z);

        // The motion-blocking heightmap that ignores leaves sets where the scan starts.
        int hm = overworld.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
        // Starts at least 48 above sea level so floating ground above the heightmap can also be
        // found, capped two below the build limit.
        int top = Math.min(overworld.getMaxBuildHeight() - 2, Math.max(hm + 2, overworld.getSeaLevel() + 48));
        for (int y = top; y > overworld.getMinBuildHeight() + 1; y--) {
            BlockPos p = new BlockPos(x, y, z);
            if (overworld.getBlockState(p).blocksMotion()
                    && overworld.getBlockState(p.above()).isAir()
                    && overworld.getBlockState(p.above(2)).isAir()) {
                return p.above();
            }
        }
        // With no standing spot found, the heightmap or sea level, whichever is higher, is used
        // even if it is not clear.
        return new BlockPos(x, Math.max(hm, overworld.getSeaLevel()), z);
    }

    // --------------------------------------------------------------- helpers

    private static void forceLoad(ServerLevel level, int x, int z) {
        // Block to chunk coordinate; the arithmetic shift also rounds negative coordinates down
        // correctly.
        int cx = x >> 4;
        int cz = z >> 4;
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                // Loads or generates the 3x3 chunks around the landing so getBlockState and the
                // heightmap read real terrain.
                level.getChunk(cx + dx, cz + dz);
            }
        }
    }

    /** 5x5 holystone deck with the three blocks above cleared, centered on `center`. */
    private static void buildPlatform(ServerLevel level, BlockPos center) {
        BlockState holystone = ModBlocks.HOLYSTONE.get().defaultBlockState();
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                level.setBlockAndUpdate(center.offset(dx, 0, dz), holystone);
                for (int dy = 1; dy <= 3; dy++) {
                    level.setBlockAndUpdate(center.offset(dx, dy, dz), Blocks.AIR.defaultBlockState());
                }
            }
        }
    }

    /**
     * Guarantees a lit return portal near the landing spot. Only places one when
     * none exists within a small radius, so repeat visits reuse it.
     */
    private static void ensureReturnPortal(ServerLevel level, BlockPos ground) {
        BlockState portal = ModBlocks.AETHER_PORTAL.get().defaultBlockState();
        // Searches a 13x7x13 box around the ground block; any portal block found there counts as
        // an existing portal.
        for (BlockPos p : BlockPos.betweenClosed(ground.offset(-6, -2, -6), ground.offset(6, 4, 6))) {
            if (level.getBlockState(p).is(ModBlocks.AETHER_PORTAL.get())) {
                return;
            }
        }

        // The portal is placed two blocks along x and one up, so it does not cover the landing
        // block.
        BlockPos base = ground.offset(2, 1, 0);
        BlockState glow = Blocks.GLOWSTONE.defaultBlockState();
        int w = 2;
        int h = 3;
        // Glowstone frame 4 wide and 5 tall around a 2x3 portal interior, standing in the y-z
        // plane.
        for (int dy = -1; dy <= h; dy++) {
            for (int dz = -1; dz <= w; dz++) {
                boolean frame = dy == -1 || dy == h || dz == -1 || dz == w;
                BlockPos p = base.offset(0, dy, dz);
                if (frame) {
                    level.setBlockAndUpdate(p, glow);
                } else {
                    level.setBlockAndUpdate(p, portal);
                }
            }
        }
        // Fills in any gap below the bottom frame row so the portal is not left floating over air.
        for (int dz = -1; dz <= w; dz++) {
            BlockPos foot = base.offset(0, -2, dz);
            if (!level.getBlockState(foot).blocksMotion()) {
                level.setBlockAndUpdate(foot, ModBlocks.HOLYSTONE.get().defaultBlockState());
            }
        }
    }
}
