package com.fenrovio.rubysmod.block;

import com.fenrovio.rubysmod.registry.ModDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Travel between the Overworld and the Space dimension. Players are
 * teleported on the next server task rather than through the vanilla
 * portal timer.
 */
public final class SpaceTeleport {

    /** Y a player arriving in Space appears at. */
    private static final int SPACE_ARRIVAL_Y = 101;

    private SpaceTeleport() {
    }

    /** Sends a player to the other dimension unless they are on portal cooldown. */
    public static void teleport(ServerLevel from, Entity entity) {
        // Non-players and players still on cooldown are ignored, so standing in the portal does
        // not fire repeatedly.
        if (!(entity instanceof ServerPlayer player) || player.isOnPortalCooldown()) {
            return;
        }

        MinecraftServer server = from.getServer();
        if (server == null) {
            return;
        }

        // Any dimension other than Space counts as the way there; from Space the player returns to
        // the Overworld.
        boolean toSpace = from.dimension() != ModDimensions.SPACE;
        ServerLevel target = server.getLevel(toSpace ? ModDimensions.SPACE : Level.OVERWORLD);
        if (target == null) {
            return;
        }

        // Short cooldown, set first so re-entering a portal can't stack teleports.
        player.setPortalCooldown();

        // Deferred to a server task so the move does not happen while the level is still
        // processing the entity that touched the portal.
        server.execute(() -> {
            // The player may have logged out or died before the task runs.
            if (player.isRemoved()) {
                return;
            }
            if (toSpace) {
                // Arrival in Space is always the fixed point 0.5, 101, 0.5, centred on a block,
                // whatever the source position.
                player.teleportTo(target, 0.5, SPACE_ARRIVAL_Y, 0.5, player.getYRot(), player.getXRot());
            } else {
                BlockPos surface = overworldLanding(target, player.blockPosition());
                player.teleportTo(target, surface.getX() + 0.5, surface.getY(), surface.getZ() + 0.5,
                        player.getYRot(), player.getXRot());
            }
            player.resetFallDistance();
            // Cooldown set again after arrival so the player does not bounce straight back through
            // a portal at the landing spot.
            player.setPortalCooldown();
            target.playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.PORTAL_TRAVEL, SoundSource.PLAYERS, 0.4F, 1.4F);
        });
    }

    /** Top surface at the given X/Z in the Overworld, never below sea level. */
    private static BlockPos overworldLanding(ServerLevel overworld, BlockPos src) {
        int x = src.getX();
        int z = src.getZ();
        // Loads the chunk first so the heightmap read below sees real terrain rather than an
        // unloaded column.
        overworld.getChunk(x >> 4, z >> 4);
        int y = overworld.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z);
        // Example: with sea level 63, an ocean column with height 40 lands the player at y 63.
        return new BlockPos(x, Math.max(y, overworld.getSeaLevel()), z);
    }
}
