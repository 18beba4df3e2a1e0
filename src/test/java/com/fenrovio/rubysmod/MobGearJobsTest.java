/*
 * Checks the mod's gear and mobs: tool and armour stats per material set, spawn eggs, the Sapling
 * Sprite that only a Purified sword can hurt, the Moa and the Bronze Guardian, and the client
 * renderers and space sky effects. The static helpers look up mod items by path, collect entities
 * of one class from a level, spawn a Sapling Sprite next to an armed player and enchant a stack
 * with Purified. Every test starts its own server through TestGame, so no world state carries over
 * from one test to the next.
 */
package com.fenrovio.rubysmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import org.junit.jupiter.api.Test;

import com.fenrovio.rubysmod.client.BronzeGuardianModel;
import com.fenrovio.rubysmod.client.MoaModel;
import com.fenrovio.rubysmod.client.SaplingSpriteModel;
import com.fenrovio.rubysmod.client.SpaceDimensionEffects;
import com.fenrovio.rubysmod.entity.BronzeGuardian;
import com.fenrovio.rubysmod.entity.Moa;
import com.fenrovio.rubysmod.entity.SaplingSprite;
import com.fenrovio.rubysmod.registry.ModDimensions;
import com.fenrovio.rubysmod.registry.ModEnchantments;
import com.fenrovio.rubysmod.registry.ModEntities;
import com.fenrovio.rubysmod.registry.ModFeatures;
import com.fenrovio.rubysmod.registry.ModItems;

class MobGearJobsTest {
    /**
     * Resolves an item registered under the mod's namespace from its path, for example
     * "zanite_sword" becomes the id rubysmod:zanite_sword.
     */
    private static Item item(String path) {
        return BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(RubysMod.MOD_ID, path));
    }

    private static <T> List<T> all(ServerLevel level, Class<T> type) {
        // Scans every loaded entity in the level and keeps only instances of the given class, cast
        // to it, so the caller can count or inspect them.
        return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /** A Sapling Sprite beside the player, who now holds the weapon. */
    private static SaplingSprite sprite(ServerLevel level, ServerPlayer player, ItemStack weapon) {
        // The weapon has to be in the main hand before the sprite is hurt, because the player
        // attack source used by the tests reads what the player holds.
        player.setItemInHand(InteractionHand.MAIN_HAND, weapon);
        SaplingSprite sprite = ModEntities.SAPLING_SPRITE.get().create(level);
        // Spawns at x 1.5, one block east of a player standing at x 0.5, so the sprite is right
        // next to its attacker.
        sprite.moveTo(1.5, 64, 0.5, 0, 0);
        level.addFreshEntity(sprite);
        return sprite;
    }

    private static ItemStack purified(MinecraftServer server, Item item) {
        // Gets the Purified enchantment from the server's dynamic registry, which fails at once if
        // the key is not registered.
        Holder<Enchantment> purified = server.registryAccess().registryOrThrow(Registries.ENCHANTMENT)
                .getHolderOrThrow(ModEnchantments.PURIFIED);
        ItemStack stack = new ItemStack(item);
        // Level 1 is used throughout; no test here relies on a higher level.
        stack.enchant(purified, 1);
        return stack;
    }

    @Test
    void j31ToolsAndArmorGiveTheirStats() {
        TestGame.server();
        // set, repair material, sword damage, tool uses, mining speed, chestplate defense, toughness, durability
        String[] rows = {
                "enderite enderite_ingot 8 2300 10 9 4 592",
                "aetherite aetherite 6.5 1700 8.5 8 3 544",
                "zanite zanite_gemstone 5 500 6.5 6 0 320",
                "gravitite gravitite 6 1300 7.5 8 2 480",
                "arkenium arkenium_ingot 6 1300 7.5 8 2 480",
                "continuum continuum_gem 6.5 1800 8.5 8 3 560"};
        // Each row is split on single spaces into eight fields: r[0] builds the item paths and
        // r[1] names the repair material.
        for (int i = 0; i < rows.length; i++) {
            String[] r = rows[i].split(" ");
            ItemStack sword = new ItemStack(item(r[0] + "_sword"));
            ItemStack chest = new ItemStack(item(r[0] + "_chestplate"));
            ItemStack material = new ItemStack(item(r[1]));
            // The wrong material is the repair material of the next row, wrapping around. For
            // example, the last row, i = 5, gives (5 + 1) % 6 = 0 and so uses enderite_ingot.
            ItemStack otherMaterial = new ItemStack(item(rows[(i + 1) % rows.length].split(" ")[1]));
            // The map is keyed by the attribute holder of each modifier, so a later entry for the
            // same attribute would replace an earlier one.
            Map<Object, Double> modifiers = new HashMap<>();
            for (ItemAttributeModifiers.Entry e : sword.get(DataComponents.ATTRIBUTE_MODIFIERS).modifiers()) {
                modifiers.put(e.attribute(), e.modifier().amount());
            }
            assertEquals(Double.parseDouble(r[2]), modifiers.get(Attributes.ATTACK_DAMAGE), r[0]);
            // Every set's sword is expected to have the same attack speed modifier of -2.4,
            // checked within 1e-6.
            assertEquals(-2.4, modifiers.get(Attributes.ATTACK_SPEED), 1e-6, r[0]);
            assertEquals(Integer.parseInt(r[3]), sword.getMaxDamage(), r[0]);
            // Mining speed is read from the pickaxe's tier, not from the sword.
            assertEquals(Float.parseFloat(r[4]), ((TieredItem) item(r[0] + "_pickaxe")).getTier().getSpeed(), r[0]);
            ArmorItem armor = (ArmorItem) chest.getItem();
            assertEquals(Integer.parseInt(r[5]), armor.getDefense(), r[0]);
            assertEquals(Float.parseFloat(r[6]), armor.getToughness(), r[0]);
            assertEquals(Integer.parseInt(r[7]), chest.getMaxDamage(), r[0]);
            // Both the sword and the chestplate must accept their own material, and both must
            // refuse the neighbouring set's material. Gravitite and arkenium share every number,
            // so this repair check is the only one here that can tell them apart.
            assertTrue(sword.getItem().isValidRepairItem(sword, material) && armor.isValidRepairItem(chest, material), r[0]);
            assertFalse(sword.getItem().isValidRepairItem(sword, otherMaterial) || armor.isValidRepairItem(chest, otherMaterial), r[0]);
        }
    }

    @Test
    void j33SpawnEggsSpawnTheirMobs() {
        ServerLevel level = TestGame.server().overworld();
        // A stone block at (0, 63, 0) gives the eggs a top face to be used on.
        level.setBlockAndUpdate(new BlockPos(0, 63, 0), Blocks.STONE.defaultBlockState());
        ServerPlayer player = TestGame.player(level, 0.5, 64, 2.5);
        // Each egg stack starts with two items, so after one use a count of 1 shows that exactly
        // one egg was used up.
        ItemStack spriteEgg = new ItemStack(ModItems.SAPLING_SPRITE_SPAWN_EGG.get(), 2);
        ItemStack moaEgg = new ItemStack(ModItems.MOA_SPAWN_EGG.get(), 2);
        TestGame.useItemOn(player, spriteEgg, new BlockPos(0, 63, 0), Direction.UP);
        TestGame.useItemOn(player, moaEgg, new BlockPos(0, 63, 0), Direction.UP);
        assertEquals(1, all(level, SaplingSprite.class).size());
        assertEquals(1, all(level, Moa.class).size());
        assertEquals(1, spriteEgg.getCount());
        assertEquals(1, moaEgg.getCount());
    }

    @Test
    void j34OnlyAPurifiedSwordDefeatsTheSaplingSprite() {
        MinecraftServer server = TestGame.server();
        ServerLevel level = server.overworld();
        ServerPlayer player = TestGame.player(level, 0.5, 64, 0.5);
        SaplingSprite sprite = sprite(level, player, purified(server, ModItems.ENDERITE_SWORD.get()));
        // 20 damage is enough to kill a sprite whose health is 10, as the next test shows.
        assertTrue(sprite.hurt(level.damageSources().playerAttack(player), 20));
        assertTrue(sprite.isDeadOrDying());
        List<ItemEntity> drops = all(level, ItemEntity.class);
        // Only one item entity is expected in the whole level, and it must be the sap core, so the
        // sprite drops nothing else.
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).getItem().is(ModItems.CRYSTALIZED_SAP_CORE.get()));
    }

    @Test
    void saplingSpriteShrugsOffEverythingElse() {
        MinecraftServer server = TestGame.server();
        ServerLevel level = server.overworld();
        ServerPlayer player = TestGame.player(level, 0.5, 64, 0.5);
        // Bare hand, a plain sword, Purified on an axe; then a fall and fire with the Purified sword held.
        for (ItemStack weapon : new ItemStack[] {ItemStack.EMPTY, new ItemStack(Items.DIAMOND_SWORD),
                purified(server, ModItems.ENDERITE_AXE.get())}) {
            assertFalse(sprite(level, player, weapon).hurt(level.damageSources().playerAttack(player), 20));
        }
        SaplingSprite sprite = sprite(level, player, purified(server, ModItems.ENDERITE_SWORD.get()));
        // Fall and fire damage are refused even while the Purified sword is held, so only a player
        // attack with that sword gets through.
        assertFalse(sprite.hurt(level.damageSources().fall(), 20));
        assertFalse(sprite.hurt(level.damageSources().inFire(), 20));
        // The last sprite is still at its full health of 10 after both hits, and no drops have
        // appeared.
        assertEquals(10.0F, sprite.getHealth());
        assertTrue(all(level, ItemEntity.class).isEmpty());
    }

    @Test
    void j35MoaAndBronzeGuardianWithTheDungeonBoss() {
        MinecraftServer server = TestGame.server();
        // The Moa and the dungeon are both created in the Aether level.
        ServerLevel level = server.getLevel(ModDimensions.AETHER);
        Moa moa = ModEntities.MOA.get().create(level);
        assertEquals(20.0F, moa.getHealth());
        // Fills a 33 by 33 by 25 box of stone, x and z from -16 to 16 and y from 40 to 64. The
        // flags 16 | 2 send the change to clients without neighbour shape updates.
        for (int x = -16; x <= 16; x++)
            for (int z = -16; z <= 16; z++)
                for (int y = 40; y <= 64; y++) level.setBlock(new BlockPos(x, y, z), Blocks.STONE.defaultBlockState(), 16 | 2);
        // A fixed seed of 1 makes the feature's random choices the same on every run, and place
        // must report success.
        assertTrue(ModFeatures.BRONZE_DUNGEON.get().place(NoneFeatureConfiguration.INSTANCE, level,
                level.getChunkSource().getGenerator(), RandomSource.create(1), new BlockPos(0, 70, 0)));
        // Placing the dungeon is expected to spawn exactly one Bronze Guardian.
        List<BronzeGuardian> bosses = all(level, BronzeGuardian.class);
        assertEquals(1, bosses.size());
        BronzeGuardian boss = bosses.get(0);
        assertTrue(boss.isPersistenceRequired());
        assertEquals(150.0F, boss.getHealth());
        assertEquals(8.0, boss.getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    @Test
    void j36ClientModelsRenderersAndSpaceEffectsAreRegistered() {
        MinecraftServer server = TestGame.server();
        // The client's entity render dispatcher is read directly, so the renderers must already be
        // registered when the server starts.
        var renderers = Minecraft.getInstance().getEntityRenderDispatcher().renderers;
        assertInstanceOf(SaplingSpriteModel.class, ((LivingEntityRenderer<?, ?>) renderers.get(ModEntities.SAPLING_SPRITE.get())).getModel());
        assertInstanceOf(MoaModel.class, ((LivingEntityRenderer<?, ?>) renderers.get(ModEntities.MOA.get())).getModel());
        assertInstanceOf(BronzeGuardianModel.class, ((LivingEntityRenderer<?, ?>) renderers.get(ModEntities.BRONZE_GUARDIAN.get())).getModel());
        // The space effects are checked twice: by their id in the effects map, and by looking up
        // the space level's dimension type.
        assertInstanceOf(SpaceDimensionEffects.class,
                DimensionSpecialEffects.EFFECTS.get(ResourceLocation.fromNamespaceAndPath(RubysMod.MOD_ID, "space")));
        assertInstanceOf(SpaceDimensionEffects.class, DimensionSpecialEffects.forType(server.getLevel(ModDimensions.SPACE).dimensionType()));
    }
}
