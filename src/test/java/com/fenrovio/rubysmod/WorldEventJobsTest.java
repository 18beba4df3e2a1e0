/*
 * Tests mod world events against the TestGame server. The events covered are sleeping in the
 * Aether versus the Nether, breaking resonant stones in a built End wall, Nether trips that send a
 * player back to the End, and the first login onto an outer End pad with a kit and a clue book.
 * Each test fetches the server and places the blocks or players it needs at fixed coordinates,
 * then asserts on block states, played sounds, positions or inventories. The helpers count blocks
 * in a box, pick out resonance pitches, log a player in through the player list, and read the clue
 * book.
 */
package com.fenrovio.rubysmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

import com.fenrovio.rubysmod.registry.ModBlocks;
import com.fenrovio.rubysmod.registry.ModDimensions;
import com.fenrovio.rubysmod.worldgen.EndWallFeature;

class WorldEventJobsTest {
    /** Every level's day time after a player sleeps through a tick of the given level at day time 30000. */
    private static List<Long> sleepIn(ResourceKey<Level> dimension) {
        // The overworld is set to day time 30000 before the player sleeps, so each call starts
        // from the same clock whatever earlier calls left behind.
        MinecraftServer server = TestGame.server();
        server.overworld().setDayTime(30000);
        TestGame.player(server.getLevel(dimension), 0.5, 100, 0.5).startSleeping(BlockPos.ZERO);
        server.getLevel(dimension).tick();
        // Day times are collapsed with distinct, so a one-element list means every level reports
        // that same time, and two elements would mean the levels disagree.
        return server.getAllLevels().stream().map(Level::getDayTime).distinct().toList();
    }

    @Test
    void j39WakingInTheAetherSkipsToTheNextDay() {
        // The expected 48000 is the start of the next 24000-tick day after 30000, while a Nether
        // sleep leaves the clock at 30000.
        assertEquals(List.of(48000L), sleepIn(ModDimensions.AETHER));
        assertEquals(List.of(30000L), sleepIn(Level.NETHER));
    }

    private static int count(Level level, BlockPos from, BlockPos to, Block block) {
        int n = 0;
        // betweenClosed includes both corners, so a box from (-3,59,-6) to (3,60,-2) visits 7 × 2
        // × 5 = 70 positions.
        for (BlockPos p : BlockPos.betweenClosed(from, to)) if (level.getBlockState(p).is(block)) n++;
        return n;
    }

    private static List<Float> ringPitches(Level level) {
        // The pitches come back in the order the resonate sounds were played, which lets a test
        // check the rising sequence.
        return level.getPlayedSounds().stream().filter(s -> s.sound() == SoundEvents.AMETHYST_BLOCK_RESONATE).map(s -> s.pitch()).toList();
    }

    @Test
    void j40BreakingEveryResonantStoneOpensTheEndWall() {
        ServerLevel end = TestGame.server().getLevel(Level.END);
        // The wall is built around (0,60,0), with resonant stones at x -3, -1, 1 and 3 on y 62, as
        // the breaks below assume.
        EndWallFeature.build(end, new BlockPos(0, 60, 0));
        ServerPlayer player = TestGame.player(end, 0.5, 61, 12.5);
        // Three of the four stones are broken here, so the waterfall wall must still stand
        // afterwards.
        for (int x : new int[] {-3, -1, 1}) player.gameMode.destroyBlock(new BlockPos(x, 62, 0));
        assertTrue(end.getBlockState(new BlockPos(0, 62, 2)).is(ModBlocks.WATERFALL_WALL.get()));
        player.gameMode.destroyBlock(new BlockPos(3, 62, 0));
        // Each break rings 0.18 higher than the last: 0.68, 0.86, 1.04 and then 1.22 for the
        // fourth stone. A lone last stone also rings 1.22, as the next test shows.
        assertEquals(List.of(0.68F, 0.86F, 1.04F, 1.22F), ringPitches(end));
        assertTrue(end.getBlockState(new BlockPos(0, 62, 0)).isAir());
        assertTrue(end.getBlockState(new BlockPos(0, 62, 1)).isAir());
        assertTrue(end.getBlockState(new BlockPos(0, 62, 2)).is(Blocks.WATER));
        // The pit behind the wall (x -3..3, z -6..-2, two deep) is full, and the ten rim spots bloom.
        assertEquals(70, count(end, new BlockPos(-3, 59, -6), new BlockPos(3, 60, -2), Blocks.WATER));
        // The box at y 61 spans 9 × 7 positions around the pit, and exactly ten of them must hold
        // purple mushrooms.
        assertEquals(10, count(end, new BlockPos(-4, 61, -7), new BlockPos(4, 61, -1), ModBlocks.PURPLE_MUSHROOM.get()));
    }

    @Test
    void plainBlocksAreSilentAndALastStoneWithoutAWallOpensNothing() {
        ServerLevel end = TestGame.server().getLevel(Level.END);
        BlockPos stone = new BlockPos(0, 62, 0);
        // Flag 3 is the standard mask for a neighbour update plus a client sync.
        end.setBlock(stone, Blocks.END_STONE.defaultBlockState(), 3);
        end.setBlock(stone.east(), ModBlocks.RESONANT_ENDSTONE.get().defaultBlockState(), 3);
        ServerPlayer player = TestGame.player(end, 0.5, 61, 5.5);
        player.gameMode.destroyBlock(stone);
        // Breaking plain end stone must play no sound at all, not just no resonance sound.
        assertTrue(end.getPlayedSounds().isEmpty());
        player.gameMode.destroyBlock(stone.east());
        assertEquals(List.of(1.22F), ringPitches(end));
        // A 25 × 21 × 25 box around the stones holds no water, so the final stone opened nothing.
        assertEquals(0, count(end, new BlockPos(-12, 50, -12), new BlockPos(12, 70, 12), Blocks.WATER));
    }

    @Test
    void j41PlayersWhoEnteredTheNetherFromTheEndReturnThere() {
        MinecraftServer server = TestGame.server();
        ServerLevel end = server.getLevel(Level.END);
        // The player starts in the End at (100.5,70,-20.5), and that is the spot the later
        // Overworld teleport must lead back to.
        ServerPlayer player = TestGame.player(end, 100.5, 70, -20.5);
        player.teleportTo(server.getLevel(Level.NETHER), 8.5, 64, 8.5, 0, 0);
        player.teleportTo(server.overworld(), 0.5, 80, 0.5, 0, 0);
        // Although the target is the Overworld, the player lands back in the End at the recorded
        // position, with a portal cooldown set.
        assertSame(end, player.level());
        assertEquals(new Vec3(100.5, 70, -20.5).toString(), player.position().toString());
        assertTrue(player.isOnPortalCooldown());
    }

    @Test
    void netherTripsFromTheOverworldOrToOtherPlacesAreNotRerouted() {
        MinecraftServer server = TestGame.server();
        ServerLevel end = server.getLevel(Level.END), nether = server.getLevel(Level.NETHER);
        ServerPlayer player = TestGame.player(end, 100.5, 70, -20.5);
        player.teleportTo(nether, 8.5, 64, 8.5, 0, 0);
        // A trip from the Nether to the End rather than the Overworld keeps its own destination.
        player.teleportTo(end, 30.5, 90, 30.5, 0, 0);
        assertEquals(new Vec3(30.5, 90, 30.5).toString(), player.position().toString());
        player.teleportTo(server.overworld(), 0.5, 80, 0.5, 0, 0);
        // The Nether entry here comes from the Overworld, so the next trip to the Overworld is not
        // rerouted to the End.
        player.teleportTo(nether, 8.5, 64, 8.5, 0, 0);
        player.teleportTo(server.overworld(), 40.5, 70, 40.5, 0, 0);
        assertSame(server.overworld(), player.level());
        assertEquals(new Vec3(40.5, 70, 40.5).toString(), player.position().toString());
    }

    /** A new player in the Overworld, logged in as the game does. */
    private static ServerPlayer login(MinecraftServer server) {
        // Each call uses a random UUID, so every login is a fresh player. placeNewPlayer runs the
        // same join path the game uses.
        ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.randomUUID(), "Newcomer"));
        player.moveTo(0.5, 64, 0.5);
        server.getPlayerList().placeNewPlayer(player);
        return player;
    }

    private static String cluePage(ServerPlayer player) {
        // orElseThrow fails the test when the inventory holds no written book.
        ItemStack book = player.getInventory().items.stream().filter(s -> s.is(Items.WRITTEN_BOOK)).findFirst().orElseThrow();
        WrittenBookContent content = book.get(DataComponents.WRITTEN_BOOK_CONTENT);
        assertEquals("The Singing Wall", content.title().raw());
        // getPages(false) returns the unfiltered text, and index 2 is the third page.
        return content.getPages(false).get(2).getString();
    }

    @Test
    void j42NewPlayersStartOnAnOuterEndPadWithKitAndClueBook() {
        MinecraftServer server = TestGame.server();
        ServerLevel end = server.getLevel(Level.END);
        ServerPlayer player = login(server);
        assertSame(end, player.level());
        // The pad's spawn point is (2048,71,0), one block above the end stone at y 70.
        assertEquals(new Vec3(2048.5, 71, 0.5).toString(), player.position().toString());
        assertTrue(end.getBlockState(new BlockPos(2048, 70, 0)).is(Blocks.END_STONE));
        assertTrue(end.getBlockState(new BlockPos(2051, 70, -3)).is(Blocks.GLOWSTONE));
        // The respawn point is forced to the pad in the End.
        assertEquals(List.of(Level.END, new BlockPos(2048, 71, 0), true),
                List.of(player.getRespawnDimension(), player.getRespawnPosition(), player.isRespawnForced()));
        assertEquals(List.of(Items.IRON_BOOTS, Items.IRON_LEGGINGS, Items.IRON_CHESTPLATE, Items.IRON_HELMET),
                player.getInventory().armor.stream().map(ItemStack::getItem).toList());
        Item[] kit = {Items.IRON_SWORD, Items.COOKED_BEEF, Items.TORCH, Items.END_STONE, Items.CARVED_PUMPKIN};
        int[] counts = {1, 16, 16, 32, 1};
        for (int i = 0; i < kit.length; i++) assertEquals(counts[i], player.getInventory().countItem(kit[i]));
        // The page text is passed as the failure message, so a mismatch shows the actual clue.
        assertTrue(cluePage(player).startsWith("It's close — just south"), cluePage(player));
        // The wall stands 20 blocks south of the pad.
        assertEquals(4, count(end, new BlockPos(2045, 72, 20), new BlockPos(2051, 72, 20), ModBlocks.RESONANT_ENDSTONE.get()));
        assertTrue(end.getBlockState(new BlockPos(2048, 72, 22)).is(ModBlocks.WATERFALL_WALL.get()));

        // Placing the already-joined player again neither moves them nor adds a second kit, so the
        // beef count stays 16.
        player.teleportTo(end, 0.5, 100, 0.5, 0, 0);
        server.getPlayerList().placeNewPlayer(player);
        assertEquals(new Vec3(0.5, 100, 0.5).toString(), player.position().toString());
        assertEquals(16, player.getInventory().countItem(Items.COOKED_BEEF));
        // A respawned player must get no kit, which shows the kit is given only on first join.
        ServerPlayer respawned = server.getPlayerList().respawn(player, false, Entity.RemovalReason.KILLED);
        server.getPlayerList().placeNewPlayer(respawned);
        assertEquals(0, respawned.getInventory().countItem(Items.COOKED_BEEF));
    }

    @Test
    void firstJoinUsesTheFirstCandidateWithGroundAndADistantIsland() {
        MinecraftServer server = TestGame.server();
        ServerLevel end = server.getLevel(Level.END);
        // The end stone at x 2176 gives that candidate ground. The block at x 2288, 112 blocks
        // further east, serves as the distant island.
        end.setBlock(new BlockPos(2176, 50, 0), Blocks.END_STONE.defaultBlockState(), 3);
        end.setBlock(new BlockPos(2288, 40, 0), Blocks.END_STONE.defaultBlockState(), 3);
        ServerPlayer player = login(server);
        assertEquals(new Vec3(2176.5, 51, 0.5).toString(), player.position().toString());
        assertTrue(cluePage(player).startsWith("Go looking:\n\nRoughly 112 blocks east of your pad."), cluePage(player));
        // The wall sits two above the island block (y 40 to 42), matching the wall built at y 60
        // with stones at y 62.
        assertEquals(4, count(end, new BlockPos(2285, 42, 0), new BlockPos(2291, 42, 0), ModBlocks.RESONANT_ENDSTONE.get()));
    }
}
