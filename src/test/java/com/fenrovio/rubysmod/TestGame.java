package com.fenrovio.rubysmod;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/** What the tests do as the game would: start a server, put a player in a level, use an item, let time pass. */
final class TestGame {
    private TestGame() {}

    /** The mod loaded through the start, and a new server with its levels. */
    static MinecraftServer server() {
        // Each call loads the mod again and starts a new server, so tests do not share levels.
        return HostStart.load().startServer();
    }

    /** A player standing in the level (not logged in, so no login handlers run). */
    static ServerPlayer player(ServerLevel level, double x, double y, double z) {
        // A random UUID keeps players apart when a test adds several.
        ServerPlayer player = new ServerPlayer(level.getServer(), level, new GameProfile(UUID.randomUUID(), "Tester"));
        // The player is moved before being added, so it enters the level at this position.
        player.moveTo(x, y, z, 0.0F, 0.0F);
        level.addFreshEntity(player);
        return player;
    }

    /** The player right-clicks the face of a block with the stack in the main hand. */
    static InteractionResult useItemOn(ServerPlayer player, ItemStack stack, BlockPos pos, Direction face) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // Aims at the block's centre with the given face.
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false);
        return player.gameMode.useItemOn(player, player.level(), stack, InteractionHand.MAIN_HAND, hit);
    }

    static void tick(ServerLevel level, int ticks) {
        // Ticks only this level; other levels stand still.
        for (int i = 0; i < ticks; i++) level.tick();
    }
}
