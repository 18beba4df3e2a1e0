package com.fenrovio.rubysmod.event;

import com.fenrovio.rubysmod.worldgen.EndWallFeature;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * First-join handling. Each player starts on a small End-stone pad in the
 * outer End, with the wall puzzle from {@link EndWallFeature} built on a
 * nearby island if one is found, or a short distance from the pad otherwise.
 * The player gets a starter kit and a book pointing the way to the puzzle.
 */
@EventBusSubscriber(modid = "rubysmod", bus = EventBusSubscriber.Bus.GAME)
public final class OuterEndStartEvents {

    /**
     * Flag in the persisted sub-tag (kept across respawns) marking the first-join setup as done, so it runs once.
     */
    private static final String FLAG = "rubysmod_outer_end_started";

    private static final int PLATFORM_Y = 70;

    private OuterEndStartEvents() {}

    /** Candidate spawn columns in the outer End, tried in order. */
    private static final int[][] CANDIDATES = {{2048, 0}, {2048, 128}, {2176, 0}, {2048, -128}, {2304, 96}, {1920, -96}};

    @SubscribeEvent
    public static void onFirstJoin(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        CompoundTag data = player.getPersistentData().getCompound(ServerPlayer.PERSISTED_NBT_TAG);
        // getBoolean returns false when the key is absent, so a brand-new player passes this
        // check.
        if (data.getBoolean(FLAG)) {
            return;
        }
        MinecraftServer server = player.getServer();
        if (server == null) {
            return;
        }
        ServerLevel end = server.getLevel(Level.END);
        if (end == null) {
            return;
        }

        // Use the first candidate column that has terrain; if none has any,
        // keep the first candidate at PLATFORM_Y.
        int px = CANDIDATES[0][0];
        // If no candidate has terrain, this fallback pad is built at PLATFORM_Y over empty space.
        int pz = CANDIDATES[0][1];
        int padY = PLATFORM_Y;
        for (int[] c : CANDIDATES) {
            end.getChunk(c[0] >> 4, c[1] >> 4); // load before sampling the height
            // The heightmap gives the first free block above the surface, so the subtraction of 1
            // yields the top solid block.
            int surf = end.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, c[0], c[1]) - 1;
            // A value at or near the minimum build height means the column is void.
            if (surf > end.getMinBuildHeight() + 2) {
                px = c[0];
                pz = c[1];
                padY = surf;
                break;
            }
        }
        // Three chunks across (x) and three going south (z from 0 to 2), so the fallback puzzle 20
        // blocks south is covered too.
        for (int cxo = -1; cxo <= 1; cxo++) {
            for (int czo = 0; czo <= 2; czo++) {
                end.getChunk((px >> 4) + cxo, (pz >> 4) + czo); // pad chunk and the chunks south of it
            }
        }
        buildPad(end, px, padY, pz);
        BlockPos pad = new BlockPos(px, padY, pz);

        // Put the puzzle on a distant island if one is found, otherwise
        // 20 blocks south of the pad.
        BlockPos puzzle = findDistantIsland(end, px, pz);
        // null from the search means no island was found, and the puzzle then sits 20 blocks south
        // of the pad.
        boolean distant = puzzle != null;
        if (!distant) {
            puzzle = new BlockPos(px, padY, pz + 20);
        }
        // Chunks around the puzzle must be loaded before EndWallFeature builds, or blocks would
        // land in unloaded chunks.
        forceLoadAround(end, puzzle);

        // Build the wall, then move the player onto the pad and set their
        // respawn point there.
        EndWallFeature.build(end, puzzle);
        BlockPos spawn = new BlockPos(px, padY + 1, pz);
        player.teleportTo(end, px + 0.5, padY + 1, pz + 0.5, player.getYRot(), player.getXRot());
        // Forced respawn is set in the End at the pad, so death brings the player back here rather
        // than to the Overworld spawn.
        player.setRespawnPosition(Level.END, spawn, player.getYRot(), true, false);

        giveStarterKit(player, clueBook(pad, puzzle, distant));
        // The flag is written last, so a login that returns early above leaves it unset and
        // retries next time.
        data.putBoolean(FLAG, true);
        player.getPersistentData().put(ServerPlayer.PERSISTED_NBT_TAG, data);
    }

    /**
     * Samples rings of increasing radius around the start in the eight compass
     * directions and returns the first surface found, or null if none.
     */
    private static BlockPos findDistantIsland(ServerLevel end, int sx, int sz) {
        // Radii start at 112 to stay clear of the pad; each ring tries all eight directions before
        // the next radius.
        int[] radii = {112, 144, 176, 208};
        int[][] dirs = {{1, 0}, {0, 1}, {-1, 0}, {0, -1}, {1, 1}, {1, -1}, {-1, 1}, {-1, -1}};
        for (int r : radii) {
            for (int[] d : dirs) {
                // Diagonals use the same offset on both axes, so they are about 1.41 times
                // farther; at r = 112 that is about 158 blocks.
                int x = sx + d[0] * r;
                int z = sz + d[1] * r;
                end.getChunk(x >> 4, z >> 4); // load before sampling the height
                int surf = end.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, z) - 1;
                if (surf > end.getMinBuildHeight() + 2) {
                    return new BlockPos(x, surf, z);
                }
            }
        }
        return null;
    }

    /** Loads the 3x3 chunks around the given position. */
    private static void forceLoadAround(ServerLevel end, BlockPos pos) {
        int cx = pos.getX() >> 4;
        int cz = pos.getZ() >> 4;
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                end.getChunk(cx + dx, cz + dz);
            }
        }
    }

    private static final String[] DIRECTIONS = {
        "north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest"
    };

    /** The book: where to look, and the rules of the wall. */
    private static ItemStack clueBook(BlockPos from, BlockPos to, boolean distant) {
        int dx = to.getX() - from.getX();
        int dz = to.getZ() - from.getZ();
        // The distance in the book is horizontal only; dx = 112, dz = 112 gives 158.
        long dist = Math.round(Math.sqrt((double) dx * dx + (double) dz * dz));
        // Minecraft south is +z, north is -z, east is +x.
        double angle = Math.toDegrees(Math.atan2(dx, -dz));
        if (angle < 0) {
            angle += 360;
        }
        // Dividing by 45 and rounding selects a sector; the % 8 maps 360 (a rounded 337.5 or more)
        // back to "north".
        String dir = DIRECTIONS[(int) Math.round(angle / 45) % 8];

        String where = distant
                ? "Go looking:\n\nRoughly " + dist + " blocks " + dir
                        + " of your pad.\n\nWear your carved pumpkin so the Endermen leave you be, and watch your"
                        + " step over the void."
                : "It's close — just " + dir + ", a stone's throw from your pad."
                        + " Go and find the singing stones.";
        ItemStack book = new ItemStack(Items.WRITTEN_BOOK);
        book.set(
                DataComponents.WRITTEN_BOOK_CONTENT,
                new WrittenBookContent(
                        Filterable.passThrough("The Singing Wall"),
                        "Wren",
                        0,
                        List.of(
                                Filterable.passThrough(Component.literal("Somewhere out here stands a wall that hums.\n\nFour stones sing together — and a fifth hides among them, looking just the same.")),
                                Filterable.passThrough(Component.literal("Break the four singers. The hidden stone slips aside, water pours into the lakebed, and when the lake is full, mushrooms bloom.")),
                                Filterable.passThrough(Component.literal(where))),
                        true));
        return book;
    }

    /** Iron armour and sword, food, torches, End stone, a carved pumpkin and the clue book. */
    private static void giveStarterKit(ServerPlayer player, ItemStack clueBook) {
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.IRON_HELMET));
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
        player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.IRON_LEGGINGS));
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.IRON_BOOTS));
        give(player, new ItemStack(Items.IRON_SWORD));
        give(player, new ItemStack(Items.COOKED_BEEF, 16));
        give(player, new ItemStack(Items.TORCH, 16));
        give(player, new ItemStack(Items.END_STONE, 32));
        give(player, new ItemStack(Items.CARVED_PUMPKIN));
        give(player, clueBook);
    }

    private static void give(ServerPlayer player, ItemStack stack) {
        // Whatever does not fit in the inventory is dropped at the player's position.
        if (!player.getInventory().add(stack)) {
            player.drop(stack, false);
        }
    }

    /** A 7x7 End-stone pad with glowstone corners and three blocks of air above it. */
    private static void buildPad(ServerLevel level, int x, int y, int z) {
        BlockState endstone = Blocks.END_STONE.defaultBlockState();
        BlockState glow = Blocks.GLOWSTONE.defaultBlockState();
        for (int dx = -3; dx <= 3; dx++) {
            for (int dz = -3; dz <= 3; dz++) {
                boolean corner = Math.abs(dx) == 3 && Math.abs(dz) == 3;
                // UPDATE_ALL updates neighbours and sends the change to clients.
                level.setBlock(new BlockPos(x + dx, y, z + dz), corner ? glow : endstone, Block.UPDATE_ALL);
                // Clears three blocks of headroom above the pad so the player is not placed inside
                // terrain.
                for (int dy = 1; dy <= 3; dy++) {
                    level.setBlock(new BlockPos(x + dx, y + dy, z + dz), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                }
            }
        }
    }
}
