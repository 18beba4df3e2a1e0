/*
 * Checks how players travel between levels: the Aether and space portals lit in stone frames,
 * falling out of the bottom of the Aether into the overworld, endermen kept out of space, and
 * potatoes that feed the eater and move them to another level. frame builds the portal frame and
 * enterPortal pushes an entity into a portal block, and a fresh server from TestGame backs each
 * test. Positions are read back after each trip to confirm where the player landed and what was
 * built around them.
 */
package com.fenrovio.rubysmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.Test;

import com.fenrovio.rubysmod.registry.ModBlocks;
import com.fenrovio.rubysmod.registry.ModDimensions;
import com.fenrovio.rubysmod.registry.ModItems;

class TravelJobsTest {
    /** A frame around a 2 wide, 3 tall opening in the x plane, its bottom-left inside cell at (0, 64, 0). */
    private static void frame(ServerLevel level, Block block) {
        // The bottom and top rows of the frame sit at y 63 and 67, covering x 0 and 1.
        for (int x = 0; x <= 1; x++) {
            level.setBlockAndUpdate(new BlockPos(x, 63, 0), block.defaultBlockState());
            level.setBlockAndUpdate(new BlockPos(x, 67, 0), block.defaultBlockState());
        }
        // The sides stand at x -1 and 2, running from y 64 to 66, so the opening is 2 by 3 cells.
        for (int y = 64; y <= 66; y++) {
            level.setBlockAndUpdate(new BlockPos(-1, y, 0), block.defaultBlockState());
            level.setBlockAndUpdate(new BlockPos(2, y, 0), block.defaultBlockState());
        }
    }

    private static void enterPortal(ServerPlayer player, BlockPos portal) {
        // Clears the cooldown first, since a player still on cooldown is not moved, as the stay
        // check shows.
        player.setPortalCooldown(0);
        // Calls the block's entityInside directly instead of waiting for a tick to detect the
        // entity.
        player.level().getBlockState(portal).entityInside(player.level(), portal, player);
    }

    @Test
    void j10AetherPortalLightsAndCarriesPlayersBothWays() {
        MinecraftServer server = TestGame.server();
        ServerLevel overworld = server.overworld();
        ServerLevel aether = server.getLevel(ModDimensions.AETHER);
        frame(overworld, Blocks.GLOWSTONE);
        ServerPlayer player = TestGame.player(overworld, 0.5, 64, 0.5);
        // Using the water bucket on top of the bottom frame block must light the portal and leave
        // an empty bucket in hand.
        TestGame.useItemOn(player, new ItemStack(Items.WATER_BUCKET), new BlockPos(0, 63, 0), Direction.UP);
        // (1, 66, 0) is the top-right cell of the opening, so the whole inside is expected to be
        // filled.
        assertTrue(overworld.getBlockState(new BlockPos(1, 66, 0)).is(ModBlocks.AETHER_PORTAL.get()));
        assertTrue(player.getMainHandItem().is(Items.BUCKET));

        enterPortal(player, new BlockPos(0, 64, 0));
        assertSame(aether, player.level());
        // With nothing built in the Aether, the player arrives at y 129, standing on the holystone
        // placed at y 128, with a return portal next to them.
        assertEquals(129, player.getY());
        assertTrue(aether.getBlockState(new BlockPos(0, 128, 0)).is(ModBlocks.HOLYSTONE.get()));
        assertTrue(aether.getBlockState(new BlockPos(2, 130, 0)).is(ModBlocks.AETHER_PORTAL.get()));

        // A stone block at (0, 70, 0) is the surface of the column, so the trip back puts the
        // player on top of it at y 71.
        overworld.setBlockAndUpdate(new BlockPos(0, 70, 0), Blocks.STONE.defaultBlockState());
        enterPortal(player, new BlockPos(2, 130, 0));
        assertSame(overworld, player.level());
        assertEquals(71, player.getY());
    }

    @Test
    void aetherPortalLandsOnGroundWithGlowstoneReturnPortalAndLetsOthersStay() {
        MinecraftServer server = TestGame.server();
        ServerLevel overworld = server.overworld();
        ServerLevel aether = server.getLevel(ModDimensions.AETHER);
        // The Aether grass at (5, 90, 5) is the ground the player should land on, one block above
        // it at y 91.
        aether.setBlockAndUpdate(new BlockPos(5, 90, 5), ModBlocks.AETHER_GRASS.get().defaultBlockState());
        overworld.setBlockAndUpdate(new BlockPos(5, 64, 5), ModBlocks.AETHER_PORTAL.get().defaultBlockState());
        ServerPlayer player = TestGame.player(overworld, 5.5, 64, 5.5);
        enterPortal(player, new BlockPos(5, 64, 5));
        assertSame(aether, player.level());
        assertEquals(91, player.getY());
        // When the player lands on ground, the return portal is framed with glowstone two blocks
        // east of the landing point.
        assertTrue(aether.getBlockState(new BlockPos(7, 90, 5)).is(Blocks.GLOWSTONE));

        ServerPlayer onCooldown = TestGame.player(overworld, 5.5, 64, 5.5);
        // setPortalCooldown with no argument starts a cooldown, so this second player must stay
        // behind.
        onCooldown.setPortalCooldown();
        // A zombie is checked too, since the portal is expected to move players only.
        Zombie zombie = EntityType.ZOMBIE.spawn(overworld, new BlockPos(5, 64, 5), MobSpawnType.COMMAND);
        for (var entity : new net.minecraft.world.entity.Entity[] {onCooldown, zombie}) {
            overworld.getBlockState(new BlockPos(5, 64, 5)).entityInside(overworld, new BlockPos(5, 64, 5), entity);
            assertSame(overworld, entity.level());
        }
    }

    @Test
    void j11FallingOutOfTheAetherLandsHighAboveTheOverworldSlowly() {
        MinecraftServer server = TestGame.server();
        server.overworld().setBlockAndUpdate(new BlockPos(3, 64, 3), Blocks.STONE.defaultBlockState());
        ServerPlayer player = TestGame.player(server.getLevel(ModDimensions.AETHER), 3.5, 10, 3.5);
        // The event is posted by hand because the test never ticks the player; at y 10 the player
        // stays in the Aether.
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        assertSame(server.getLevel(ModDimensions.AETHER), player.level());

        // At y -3, below the Aether's minimum build height of 0, the same event moves the player.
        player.moveTo(3.5, -3, 3.5);
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        assertSame(server.overworld(), player.level());
        assertEquals(145, player.getY());
        // The player arrives high above the stone at y 145 with slow falling for 600 ticks, which
        // is 30 seconds at 20 ticks a second.
        assertEquals(600, player.getEffect(MobEffects.SLOW_FALLING).getDuration());
    }

    @Test
    void j12SpacePortalTakesPlayersToTheBuiltSpaceAndBack() {
        MinecraftServer server = TestGame.server();
        ServerLevel overworld = server.overworld();
        ServerLevel space = server.getLevel(ModDimensions.SPACE);
        frame(overworld, ModBlocks.HOLYSTONE.get());
        ServerPlayer player = TestGame.player(overworld, 0.5, 64, 0.5);
        // The frame is holystone this time, and flint and steel both lights the space portal and
        // takes one point of damage.
        TestGame.useItemOn(player, new ItemStack(Items.FLINT_AND_STEEL), new BlockPos(0, 63, 0), Direction.UP);
        assertTrue(overworld.getBlockState(new BlockPos(1, 66, 0)).is(ModBlocks.SPACE_PORTAL.get()));
        assertEquals(1, player.getMainHandItem().getDamageValue());

        enterPortal(player, new BlockPos(0, 64, 0));
        assertSame(space, player.level());
        // The player arrives at y 100 on the beacon, with the return portal 4 blocks east.
        assertEquals(100, player.getY());
        assertTrue(space.getBlockState(new BlockPos(0, 100, 0)).is(Blocks.BEACON));
        assertTrue(space.getBlockState(new BlockPos(4, 100, 0)).is(ModBlocks.SPACE_PORTAL.get()));
        assertTrue(space.getBlockState(new BlockPos(0, 40, 0)).is(Blocks.BEDROCK));
        assertTrue(space.getBlockState(new BlockPos(130, 135, 0)).is(Blocks.GRASS_BLOCK));
        assertTrue(space.getBlockState(new BlockPos(0, 360, 0)).is(ModBlocks.MOONSTONE.get()));
        assertTrue(space.getBlockState(new BlockPos(40, 559, 0)).isAir(), "no crater lining above the Moon's rim");
        // Three ticks pass before the sand checks, so any scheduled block updates have run before
        // the underside is tested.
        TestGame.tick(space, 3);
        assertTrue(space.getBlockState(new BlockPos(-130, 72, 0)).is(Blocks.SANDSTONE), "the desert's underside holds its sand");
        assertTrue(space.getBlockState(new BlockPos(-162, 100, 0)).is(Blocks.SAND));
        // One message is shown on the first arrival in space.
        assertEquals(1, player.getDisplayedMessages().size());

        enterPortal(player, new BlockPos(4, 100, 0));
        assertSame(overworld, player.level());
        // The trip back lands on top of the frame at y 68, the surface of that column.
        assertEquals(68, player.getY(), "on top of the frame, the surface of the player's column");
        enterPortal(player, new BlockPos(0, 64, 0));
        // Entering space again adds no message, so the count stays at one.
        assertEquals(1, player.getDisplayedMessages().size());
    }

    @Test
    void j13NoEndermenSpawnInSpace() {
        MinecraftServer server = TestGame.server();
        // Endermen are refused in space while zombies still spawn there, so the block covers only
        // endermen.
        assertNull(EntityType.ENDERMAN.spawn(server.getLevel(ModDimensions.SPACE), new BlockPos(0, 120, 0), MobSpawnType.NATURAL));
        assertNotNull(EntityType.ENDERMAN.spawn(server.overworld(), new BlockPos(0, 64, 0), MobSpawnType.NATURAL));
        assertNotNull(EntityType.ZOMBIE.spawn(server.getLevel(ModDimensions.SPACE), new BlockPos(0, 120, 0), MobSpawnType.NATURAL));
    }

    @Test
    void j26TravelingPotatoesFeedAndCarryTheEater() {
        MinecraftServer server = TestGame.server();
        Map<Item, ResourceKey<Level>> potatoes = Map.of(ModItems.ENDER_POTATO.get(), Level.END, ModItems.NETHER_POTATO.get(),
                Level.NETHER, ModItems.AETHER_POTATO.get(), ModDimensions.AETHER, ModItems.OVERWORLD_POTATO.get(), Level.OVERWORLD,
                ModItems.SPACE_POTATO.get(), ModDimensions.SPACE);
        // End stone at (0, 80, 0) gives the End trip a floor, so the player lands at y 81.
        server.getLevel(Level.END).setBlockAndUpdate(new BlockPos(0, 80, 0), Blocks.END_STONE.defaultBlockState());
        potatoes.forEach((potato, destination) -> {
            // Every potato is eaten by a new player in the Nether, so the Nether potato checks a
            // trip that stays in the same level.
            ServerPlayer player = TestGame.player(server.getLevel(Level.NETHER), 0.5, 64, 0.5);
            player.getFoodData().setFoodLevel(10);
            ItemStack stack = new ItemStack(potato);
            stack.finishUsingItem(player.level(), player);
            assertTrue(stack.isEmpty());
            // The food level goes from 10 to 16, so each potato restores 6.
            assertEquals(16, player.getFoodData().getFoodLevel());
            assertSame(destination, player.level().dimension());
            if (destination == Level.END) assertEquals(81, player.getY());
            // The space potato has its own message, and the others must contain the shared
            // "carries you to the " text.
            String told = potato == ModItems.SPACE_POTATO.get() ? "carries you to space." : "carries you to the ";
            assertTrue(player.getDisplayedMessages().stream().anyMatch(m -> m.getString().contains(told)));
        });
        // The Nether potato takes 40 ticks to eat and the Ender potato 60; getUseDuration is
        // called with a null entity.
        assertEquals(40, new ItemStack(ModItems.NETHER_POTATO.get()).getUseDuration(null));
        assertEquals(60, new ItemStack(ModItems.ENDER_POTATO.get()).getUseDuration(null));
    }
}
