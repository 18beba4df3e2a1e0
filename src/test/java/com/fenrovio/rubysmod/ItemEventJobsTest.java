/*
 * Checks item effects that work through game events or item use. It covers the mod's stronger bone
 * meals on a hanging plum vine and on an octarine tree, the ranger bow's arrow buff, gravitite
 * armor's jump boost, the purified enchantment's cut to fire damage, and hoverboard motion. Tests
 * place blocks and players at fixed coordinates, then act with an item through TestGame.useItemOn,
 * a bow release or a posted PlayerTickEvent.Post. The results (counts, block states, motion and
 * health) are compared with numbers worked out from the same rules. Client cases build a separate
 * ClientLevel and LocalPlayer, so the server and client branches can each be shown to act or stay
 * idle.
 */
package com.fenrovio.rubysmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.GrowingPlantBlock;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import org.junit.jupiter.api.Test;

import com.fenrovio.rubysmod.registry.ModBlocks;
import com.fenrovio.rubysmod.registry.ModEnchantments;
import com.fenrovio.rubysmod.registry.ModItems;

class ItemEventJobsTest {
    /** How many cells a weeping plum vine hanging from y 300 at x has. */
    private static int vineLength(Level level, int x) {
        int n = 0;
        while (level.getBlockState(new BlockPos(x, 299 - n, 0)).getBlock() instanceof GrowingPlantBlock) n++;
        return n;
    }

    private static ItemStack boneMealOnVine(ServerPlayer player, Item item, int x) {
        ServerLevel level = player.serverLevel();
        // Flag 3 updates neighbours and clients; the stone at y 300 gives the vine at y 299
        // something to hang from.
        level.setBlock(new BlockPos(x, 300, 0), Blocks.STONE.defaultBlockState(), 3);
        level.setBlock(new BlockPos(x, 299, 0), ModBlocks.PLUM_WEEPING_VINES.get().defaultBlockState(), 3);
        ItemStack stack = new ItemStack(item, 2);
        // Uses a stack of two on the vine's bottom face and returns the same stack object, so the
        // caller can see how many items the use took.
        TestGame.useItemOn(player, stack, new BlockPos(x, 299, 0), Direction.DOWN);
        return stack;
    }

    /** Cells grown by the given number of bone meal acts on a plum vine: 1 to 3 each, from the level's random. */
    private static int grown(RandomSource random, int acts) {
        int cells = 0;
        // Each act adds 1 + nextInt(3), that is 1, 2 or 3 cells; repeating the draws the level
        // makes gives the exact expected length.
        for (int i = 0; i < acts; i++) cells += 1 + random.nextInt(3);
        return cells;
    }

    /** An octarine tree: a log column on stone at y 63 with a leaf crown. */
    private static void octarineTree(ServerLevel level) {
        level.setBlock(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState(), 3);
        // Leaves fill the 5x5x3 box at y 67..69 first; the logs at y 64..68 then overwrite the
        // leaves in the centre column at y 67 and 68.
        for (BlockPos p : BlockPos.betweenClosed(new BlockPos(-2, 67, -2), new BlockPos(2, 69, 2))) {
            level.setBlock(p.immutable(), ModBlocks.OCTARINE_LEAVES.get().defaultBlockState(), 3);
        }
        for (int y = 64; y <= 68; y++) level.setBlock(new BlockPos(0, y, 0), ModBlocks.OCTARINE_LOG.get().defaultBlockState(), 3);
    }

    /** Uses a stack of 2 on the block's north face; what is left. */
    private static int countAfterUse(ServerPlayer player, Item item, BlockPos target) {
        // A stack of two shows 1 after a use that took an item and 2 after one that did nothing.
        ItemStack stack = new ItemStack(item, 2);
        TestGame.useItemOn(player, stack, target, Direction.NORTH);
        return stack.getCount();
    }

    @Test
    void j24SuperAndUltraBoneMealActNineAndEightyOneTimes() {
        ServerLevel level = TestGame.server().overworld();
        ServerPlayer player = TestGame.player(level, 0.5, 64, 5.5);
        RandomSource random = RandomSource.create(0); // the level's random
        ItemStack superMeal = boneMealOnVine(player, ModItems.SUPER_BONEMEAL.get(), 0);
        // Start cell plus nine acts; the same random then continues into the ultra check, so these
        // two asserts must keep their order to draw values in the level's sequence.
        assertEquals(1 + grown(random, 9), vineLength(level, 0));
        ItemStack ultraMeal = boneMealOnVine(player, ModItems.ULTRA_BONEMEAL.get(), 10);
        // 81 acts, nine times nine; each meal still takes only one item from its stack.
        assertEquals(1 + grown(random, 81), vineLength(level, 10));
        assertEquals(1, superMeal.getCount());
        assertEquals(1, ultraMeal.getCount());

        octarineTree(level);
        // Ultra bone meal on the log at y 66 uses one item and replaces the tree with what the
        // asserts below list: an orange stem at (1,64..69,1), orange cap reaching x 4 at y 71,
        // glowstone, planks and a bell in the centre, and three villagers.
        assertEquals(1, countAfterUse(player, ModItems.ULTRA_BONEMEAL.get(), new BlockPos(0, 66, 0)));
        Block orange = ModBlocks.ORANGE_MUSHROOM_BLOCK.get();
        for (int y = 64; y <= 69; y++) assertTrue(level.getBlockState(new BlockPos(1, y, 1)).is(orange), "stem " + y);
        assertTrue(level.getBlockState(new BlockPos(4, 71, 0)).is(orange));
        assertTrue(level.getBlockState(new BlockPos(0, 71, 0)).is(Blocks.GLOWSTONE));
        assertTrue(level.getBlockState(new BlockPos(0, 74, 0)).is(Blocks.BELL));
        assertTrue(level.getBlockState(new BlockPos(0, 73, 0)).is(Blocks.ACACIA_PLANKS));
        assertEquals(3, level.getEntitiesOfClass(Villager.class, new AABB(-5, 73, -5, 5, 76, 5)).size());
        // Every cell of the 11x18x11 box around the tree must be free of octarine log and leaves,
        // so nothing of the old tree remains.
        for (BlockPos p : BlockPos.betweenClosed(new BlockPos(-5, 63, -5), new BlockPos(5, 80, 5))) {
            assertFalse(level.getBlockState(p).is(ModBlocks.OCTARINE_LOG.get()) || level.getBlockState(p).is(ModBlocks.OCTARINE_LEAVES.get()));
        }
    }

    @Test
    void strongBoneMealDoesNothingWhereItCannotAct() {
        ServerLevel level = TestGame.server().overworld();
        ServerPlayer player = TestGame.player(level, 0.5, 64, 5.5);
        octarineTree(level);
        level.setBlock(new BlockPos(10, 64, 0), Blocks.STONE.defaultBlockState(), 3);
        // Super bone meal does not act on the octarine log, and neither meal acts on bare stone;
        // each time both items stay, the blocks are unchanged and no villager appears.
        assertEquals(2, countAfterUse(player, ModItems.SUPER_BONEMEAL.get(), new BlockPos(0, 66, 0)));
        assertEquals(2, countAfterUse(player, ModItems.SUPER_BONEMEAL.get(), new BlockPos(10, 64, 0)));
        assertEquals(2, countAfterUse(player, ModItems.ULTRA_BONEMEAL.get(), new BlockPos(10, 64, 0)));
        assertTrue(level.getBlockState(new BlockPos(0, 66, 0)).is(ModBlocks.OCTARINE_LOG.get()));
        assertTrue(level.getBlockState(new BlockPos(10, 64, 0)).is(Blocks.STONE));
        assertTrue(level.getAllEntities().stream().noneMatch(e -> e instanceof Villager));
    }

    /** The player draws the bow for 10 ticks (less than full power) and lets go. */
    private static AbstractArrow shoot(ServerPlayer player, Item bow) {
        ItemStack stack = new ItemStack(bow);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        player.getInventory().add(new ItemStack(Items.ARROW, 4));
        // releaseUsing takes the time left; with the bow's use length of 72000, 72000 - 10 means
        // ten ticks of draw.
        stack.releaseUsing(player.level(), player, 72000 - 10);
        // Matches the arrow whose weapon is this exact stack object, so arrows from earlier shots
        // in the same level are not picked.
        return (AbstractArrow) player.level().getAllEntities().stream()
                .filter(a -> a instanceof AbstractArrow arrow && arrow.getWeaponItem() == stack).findFirst().orElseThrow();
    }

    private static void assertArrow(AbstractArrow arrow, double speed, double damage, boolean crit) {
        // Speed is the length of the motion vector, within 1e-6; damage is checked within 1e-9.
        assertEquals(speed, arrow.getDeltaMovement().length(), 1e-6);
        assertEquals(damage, arrow.getBaseDamage(), 1e-9);
        assertEquals(crit, arrow.isCritArrow());
    }

    @Test
    void j27RangerBowArrowsFlyFasterHitHarderAndCritOnce() {
        ServerLevel level = TestGame.server().overworld();
        AbstractArrow arrow = shoot(TestGame.player(level, 0.5, 64, 0.5), ModItems.RANGER_BOW.get());
        // 10 ticks of draw give 1.25 speed; the ranger bow makes it 1.8 times that, +3 damage, critical.
        assertArrow(arrow, 1.25 * 1.8, 5, true);
        // Adding the arrow again sends it through the level's add path once more; unchanged values
        // afterwards show the buff is applied once, not on every add.
        level.removeEntity(arrow);
        level.addFreshEntity(arrow);
        assertArrow(arrow, 1.25 * 1.8, 5, true);
    }

    @Test
    void onlyAPlayersServerSideRangerBowArrowIsBuffed() {
        MinecraftServer server = TestGame.server();
        ServerLevel level = server.overworld();
        // A plain bow drawn 10 ticks gives the unbuffed values: speed 1.25, damage 2, no crit.
        assertArrow(shoot(TestGame.player(level, 0.5, 64, 0.5), Items.BOW), 1.25, 2, false);

        Skeleton skeleton = new Skeleton(EntityType.SKELETON, level);
        skeleton.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.RANGER_BOW.get()));
        Arrow fromSkeleton = new Arrow(level, skeleton, new ItemStack(Items.ARROW), skeleton.getMainHandItem());
        // Direction (0,0,1), velocity 1.6 and no inaccuracy set the speed to exactly 1.6, so any
        // buff would show as a change from 1.6.
        fromSkeleton.shoot(0, 0, 1, 1.6F, 0);
        level.addFreshEntity(fromSkeleton);
        assertArrow(fromSkeleton, 1.6, 2, false);

        // A client-side level and player shooting the ranger bow must also keep the plain values.
        ClientLevel client = new ClientLevel(Level.OVERWORLD, level.dimensionType(), server.registryAccess());
        LocalPlayer archer = new LocalPlayer(client, new GameProfile(UUID.randomUUID(), "Archer"));
        archer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.RANGER_BOW.get()));
        Arrow onClient = new Arrow(client, archer, new ItemStack(Items.ARROW), archer.getMainHandItem());
        onClient.shoot(0, 0, 1, 1.6F, 0);
        client.addFreshEntity(onClient);
        assertArrow(onClient, 1.6, 2, false);
    }

    private static void tickPlayer(Player player) {
        // Posts only the end-of-tick event on NeoForge's bus, so only event handlers run, not the
        // player's own movement or physics.
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
    }

    @Test
    void j28GravititeArmorGivesHiddenJumpBoostByPieces() {
        ServerPlayer player = TestGame.player(TestGame.server().overworld(), 0.5, 64, 0.5);
        tickPlayer(player);
        assertFalse(player.hasEffect(MobEffects.JUMP));
        Item[] pieces = {ModItems.GRAVITITE_BOOTS.get(), ModItems.GRAVITITE_LEGGINGS.get(), ModItems.GRAVITITE_CHESTPLATE.get(),
                ModItems.GRAVITITE_HELMET.get()};
        EquipmentSlot[] slots = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
        // Pieces stay on as the loop adds them, so the amplifier follows the worn count: one piece
        // gives 0, two give 1, three and four both give 2.
        int[] amplifiers = {0, 1, 2, 2};
        for (int i = 0; i < 4; i++) {
            player.setItemSlot(slots[i], new ItemStack(pieces[i]));
            tickPlayer(player);
            MobEffectInstance jump = player.getEffect(MobEffects.JUMP);
            assertEquals(amplifiers[i], jump.getAmplifier());
            assertEquals(20, jump.getDuration());
            // Besides a 20-tick duration, the effect is hidden: not visible, not ambient and
            // without an icon.
            assertFalse(jump.isVisible() || jump.isAmbient() || jump.showIcon());
        }
    }

    private static float damageTaken(LivingEntity entity, DamageSource source) {
        float before = entity.getHealth();
        // Deals 5, records the loss, then restores full health so every call starts from the same
        // point.
        entity.hurt(source, 5);
        float taken = before - entity.getHealth();
        entity.setHealth(entity.getMaxHealth());
        return taken;
    }

    @Test
    void j29PurifiedArmorCutsFireDamageByPiece() {
        MinecraftServer server = TestGame.server();
        ServerLevel level = server.overworld();
        ServerPlayer player = TestGame.player(level, 0.5, 64, 0.5);
        var purified = server.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getHolderOrThrow(ModEnchantments.PURIFIED);
        EquipmentSlot[] slots = {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
        Item[] pieces = {Items.IRON_BOOTS, Items.IRON_LEGGINGS, Items.IRON_CHESTPLATE, Items.IRON_HELMET};
        player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.IRON_HELMET));
        // A plain iron helmet leaves fire damage at the full 5, so any cut below comes from the
        // enchantment.
        assertEquals(5, damageTaken(player, level.damageSources().inFire()), 1e-5);
        for (int i = 0; i < 4; i++) {
            ItemStack piece = new ItemStack(pieces[i]);
            piece.enchant(purified, 1);
            player.setItemSlot(slots[i], piece);
            // Each purified piece cuts 20 percent: one piece gives 5*(1-0.2) = 4, two give 3,
            // three give 2, four give 1.
            assertEquals(5 * (1 - 0.2 * (i + 1)), damageTaken(player, level.damageSources().inFire()), 1e-5);
        }
        // With all four pieces lava also drops to 1, while generic and fall damage stay at 5.
        assertEquals(1, damageTaken(player, level.damageSources().lava()), 1e-5);
        assertEquals(5, damageTaken(player, level.damageSources().generic()), 1e-5);
        assertEquals(5, damageTaken(player, level.damageSources().fall()), 1e-5);
    }

    /** A client player in the air at y 100, holding the hoverboard, looking 30 degrees up to the south. */
    private static LocalPlayer rider(MinecraftServer server) {
        ClientLevel client = new ClientLevel(Level.OVERWORLD, server.overworld().dimensionType(), server.registryAccess());
        LocalPlayer player = new LocalPlayer(client, new GameProfile(UUID.randomUUID(), "Rider"));
        // Yaw 0 faces south (+z) and pitch -30 looks 30 degrees up; the starting motion and fall
        // distance below are what the tests expect the board to replace or leave alone.
        player.moveTo(0.5, 100, 0.5, 0, -30);
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.HOVERBOARD.get()));
        player.setDeltaMovement(0.2, -0.5, 0.4);
        player.fallDistance = 4;
        client.addFreshEntity(player);
        return player;
    }

    private static void assertMotion(Player player, double x, double y, double z) {
        assertEquals(x, player.getDeltaMovement().x, 1e-6);
        assertEquals(y, player.getDeltaMovement().y, 1e-6);
        assertEquals(z, player.getDeltaMovement().z, 1e-6);
    }

    @Test
    void j30HoverboardGlidesHoversAndSinksInTheAir() {
        LocalPlayer player = rider(TestGame.server());
        player.zza = 1;
        tickPlayer(player);
        // glide = cos 30 degrees * 0.48, about 0.41569; forward input clears sideways motion and
        // sets the climb to 0.24.
        double glide = Math.cos(Math.toRadians(30)) * 0.48;
        assertMotion(player, 0, 0.24, glide);
        assertEquals(0, player.fallDistance);
        player.zza = 0;
        player.fallDistance = 2;
        tickPlayer(player);
        // With no input the climb stops at 0 and forward speed keeps 0.85 of itself, about
        // 0.35334; fall distance is cleared again.
        assertMotion(player, 0, 0, glide * 0.85);
        assertEquals(0, player.fallDistance);
        player.setShiftKeyDown(true);
        tickPlayer(player);
        // Sneaking sinks at -0.28 while forward speed decays once more, to about 0.30034.
        assertMotion(player, 0, -0.28, glide * 0.85 * 0.85);
    }

    @Test
    void hoverboardRestsOnGroundInWaterWhileFlyingAndOnTheServer() {
        MinecraftServer server = TestGame.server();
        LocalPlayer grounded = rider(server), swimming = rider(server), flying = rider(server);
        grounded.setOnGround(true);
        swimming.level().setBlock(swimming.blockPosition(), Blocks.WATER.defaultBlockState(), 3);
        flying.getAbilities().flying = true;
        // On the ground, in water or flying, the board must leave the starting motion (0.2, -0.5,
        // 0.4) and the fall distance of 4 untouched.
        for (LocalPlayer player : new LocalPlayer[] {grounded, swimming, flying}) {
            player.zza = 1;
            tickPlayer(player);
            assertMotion(player, 0.2, -0.5, 0.4);
            assertEquals(4, player.fallDistance);
        }
        ServerPlayer onServer = TestGame.player(server.overworld(), 0.5, 100, 0.5);
        onServer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.HOVERBOARD.get()));
        onServer.setDeltaMovement(0.2, -0.5, 0.4);
        onServer.fallDistance = 4;
        onServer.zza = 1;
        // On the server the motion is left as it was, and the tick only clears fall distance to 0.
        tickPlayer(onServer);
        assertMotion(onServer, 0.2, -0.5, 0.4);
        assertEquals(0, onServer.fallDistance);
    }

    @Test
    void gravititeArmorGivesNothingOnTheClient() {
        LocalPlayer player = rider(TestGame.server());
        player.setItemSlot(EquipmentSlot.FEET, new ItemStack(ModItems.GRAVITITE_BOOTS.get()));
        // A client player wearing the boots gets no jump effect after a tick.
        tickPlayer(player);
        assertFalse(player.hasEffect(MobEffects.JUMP));
    }
}
