package com.fenrovio.rubysmod.event;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;

/**
 * Sends players who entered the Nether from a dimension other than the
 * Overworld back to where they came from, instead of to the Overworld.
 * <p>
 * On entering the Nether from such a dimension, the origin dimension and block
 * position are stored in the player's persistent data. When the player later
 * travels from the Nether to the Overworld, the travel is cancelled and the
 * player is teleported to the stored origin instead.
 */
@EventBusSubscriber(modid = "rubysmod", bus = EventBusSubscriber.Bus.GAME)
public final class NetherPortalRoutingEvents {

    /**
     * Persistent-data key holding the origin dimension id as a string, for example
     * "minecraft:the_end".
     */
    private static final String ORIGIN_DIM = "rubysmod:nether_origin_dim";

    /**
     * Persistent-data key holding the origin block position packed by BlockPos.asLong.
     */
    private static final String ORIGIN_POS = "rubysmod:nether_origin_pos";

    private NetherPortalRoutingEvents() {}

    @SubscribeEvent
    public static void onTravel(EntityTravelToDimensionEvent event) {
        // Only server-side players are routed; other entities and client copies pass through
        // untouched.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }

        ResourceKey<Level> from = player.level().dimension();
        ResourceKey<Level> to = event.getDimension();
        CompoundTag data = player.getPersistentData();

        // Entering the Nether: remember the origin unless it is the Overworld,
        // in which case any earlier record is cleared.
        if (to == Level.NETHER) {
            if (from != Level.OVERWORLD) {
                data.putString(ORIGIN_DIM, from.location().toString());
                data.putLong(ORIGIN_POS, player.blockPosition().asLong());
            } else {
                data.remove(ORIGIN_DIM);
                data.remove(ORIGIN_POS);
            }
            return;
        }

        // Redirect only on a Nether-to-Overworld trip with a stored origin; any other trip keeps
        // vanilla routing.
        if (from != Level.NETHER || to != Level.OVERWORLD
                || !data.contains(ORIGIN_DIM) || player.getServer() == null) {
            return;
        }

        // ResourceLocation.parse throws on a malformed stored id, so this key must only ever hold
        // values written by this class.
        ResourceKey<Level> originKey = ResourceKey.create(Registries.DIMENSION,
                ResourceLocation.parse(data.getString(ORIGIN_DIM)));
        ServerLevel origin = player.getServer().getLevel(originKey);
        if (origin == null) { // dimension gone; vanilla routing stands
            return;
        }
        // A position key missing beside the dimension key reads as 0, which unpacks to block 0,0,0
        // in the origin dimension.
        BlockPos returnPos = BlockPos.of(data.getLong(ORIGIN_POS));
        // The record is cleared before teleporting, so each Nether visit redirects at most once.
        data.remove(ORIGIN_DIM);
        data.remove(ORIGIN_POS);

        // Cancelling stops the vanilla Overworld trip; the teleport is deferred so it runs after
        // the travel event has been handled.
        event.setCanceled(true);
        // Portal cooldown is set before and after the redirect.
        player.setPortalCooldown();
        player.getServer().execute(() -> {
            // Loads the target chunk first so teleportTo lands in a populated column; >> 4 turns
            // block coordinates into chunk coordinates.
            origin.getChunk(returnPos.getX() >> 4, returnPos.getZ() >> 4);
            // The +0.5 centres the player on the block; view direction is kept.
            player.teleportTo(origin, returnPos.getX() + 0.5, returnPos.getY(), returnPos.getZ() + 0.5,
                    player.getYRot(), player.getXRot());
            player.setPortalCooldown();
        });
    }
}
