// Stand-in for Minecraft's Items: the vanilla items this mod, its start and its tests name.
package net.minecraft.world.item;

import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.Foods;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class Items {
    private Items() {}

    public static final Item AIR = register("air", new BlockItem(Blocks.AIR, new Item.Properties()));
    public static final Item STONE = block(Blocks.STONE);
    public static final Item END_STONE = block(Blocks.END_STONE);
    public static final Item CARVED_PUMPKIN = block(Blocks.CARVED_PUMPKIN);
    public static final Item TORCH = register("torch",
            new StandingAndWallBlockItem(Blocks.TORCH, Blocks.WALL_TORCH, new Item.Properties(), Direction.DOWN));
    public static final Item ARROW = register("arrow", new ArrowItem(new Item.Properties()));
    public static final Item BOW = register("bow", new BowItem(new Item.Properties().durability(384)));
    public static final Item BUCKET = register("bucket", new Item(new Item.Properties().stacksTo(16)));
    /**
     * The water bucket is a plain item here, with no craft remainder. In Minecraft it is a
     * BucketItem that places water and leaves an empty bucket after crafting.
     */
    public static final Item WATER_BUCKET = register("water_bucket", new Item(new Item.Properties().stacksTo(1)));
    /**
     * Flint and steel is a plain item here, and so is the fire charge on the next line, so neither
     * lights fires as Minecraft's versions do.
     */
    public static final Item FLINT_AND_STEEL = register("flint_and_steel", new Item(new Item.Properties().durability(64)));
    public static final Item FIRE_CHARGE = register("fire_charge", new Item(new Item.Properties()));
    public static final Item BONE_MEAL = register("bone_meal", new BoneMealItem(new Item.Properties()));
    public static final Item COOKED_BEEF = register("cooked_beef", new Item(new Item.Properties().food(Foods.COOKED_BEEF)));
    public static final Item DIAMOND = register("diamond", new Item(new Item.Properties()));
    public static final Item IRON_INGOT = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item IRON_SWORD = register("iron_sword", new SwordItem(Tiers.IRON,
            new Item.Properties().attributes(SwordItem.createAttributes(Tiers.IRON, 3, -2.4F))));
    public static final Item DIAMOND_SWORD = register("diamond_sword", new SwordItem(Tiers.DIAMOND,
            new Item.Properties().attributes(SwordItem.createAttributes(Tiers.DIAMOND, 3, -2.4F))));
    public static final Item IRON_HELMET = armor("iron_helmet", ArmorItem.Type.HELMET);
    public static final Item IRON_CHESTPLATE = armor("iron_chestplate", ArmorItem.Type.CHESTPLATE);
    public static final Item IRON_LEGGINGS = armor("iron_leggings", ArmorItem.Type.LEGGINGS);
    public static final Item IRON_BOOTS = armor("iron_boots", ArmorItem.Type.BOOTS);
    public static final Item WRITTEN_BOOK = register("written_book", new WrittenBookItem(new Item.Properties().stacksTo(16)));

    private static Item armor(String name, ArmorItem.Type type) {
        return register(name, new ArmorItem(ArmorMaterials.IRON, type, new Item.Properties().durability(type.getDurability(15))));
    }

    private static Item block(Block block) {
        return register(BuiltInRegistries.BLOCK.getKey(block).getPath(), new BlockItem(block, new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }
}
