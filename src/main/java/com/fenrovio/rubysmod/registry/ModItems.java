/*
 * Declares every item of the mod through one DeferredRegister in the rubysmod namespace, exposes
 * each as a static DeferredItem handle, and attaches that register to the mod event bus. Field
 * initializers only queue a name and a supplier. The suppliers run when the item registry event
 * fires, and the handles resolve only after that. Tools take durability, repair material and
 * mining ability from ModToolTiers, armour takes its protection from ModArmorMaterials, and custom
 * item classes supply behaviour. The chorus torch supplier calls ModBlocks get() directly, which
 * relies on blocks being registered before items; the guidebook bakes ModGuidebook.content() into
 * its written-book component when it is built.
 */
package com.fenrovio.rubysmod.registry;

import com.fenrovio.rubysmod.item.BoundElytraChestplateItem;
import com.fenrovio.rubysmod.item.CorruptionBallItem;
import com.fenrovio.rubysmod.item.GuidebookItem;
import com.fenrovio.rubysmod.item.MoaEggItem;
import com.fenrovio.rubysmod.item.ModArmorMaterials;
import com.fenrovio.rubysmod.item.ModGuidebook;
import com.fenrovio.rubysmod.item.ModToolTiers;
import com.fenrovio.rubysmod.item.PurificationBallItem;
import com.fenrovio.rubysmod.item.RangerBowItem;
import com.fenrovio.rubysmod.item.SapCompassItem;
import com.fenrovio.rubysmod.item.StrongBoneMealItem;
import com.fenrovio.rubysmod.item.TravelingPotatoItem;
import com.fenrovio.rubysmod.item.WishingStarItem;

import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.food.Foods;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state. Touching any field, for example through register, runs every
 * initializer below in source order, so all entries are queued on ITEMS before the register is
 * attached to the bus. DeferredRegister rejects entries added after its registry event has fired,
 * so new items must stay static initializers of this class.
 */
public final class ModItems {
    /**
     * Private so the holder is never instantiated; callers use the static fields directly.
     */
    private ModItems() {
    }

    /**
     * Single register for the whole class, bound to the rubysmod namespace: each name passed to it
     * becomes the path of an id such as rubysmod:enderite_ingot. Models, language keys, recipes,
     * tags and items in saved worlds are looked up by that id. Renaming an entry's string orphans
     * all of them, and two entries with the same name would clash at registration.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("rubysmod");

    // Items
    public static final DeferredItem<Item> OCTARINE_DYE =
            ITEMS.registerSimpleItem("octarine_dye");

    /**
     * registerSimpleItem builds a plain Item with default properties, so the item stacks to 64 and
     * has no durability or use action of its own; the octarine dye above is built the same way.
     */
    public static final DeferredItem<Item> RAW_ENDERITE =
            ITEMS.registerSimpleItem("raw_enderite");
    public static final DeferredItem<Item> ENDERITE_INGOT =
            ITEMS.registerSimpleItem("enderite_ingot");

    /**
     * Sword stats come from createAttributes: the base damage 3 is added to the ENDERITE tier's
     * damage bonus, and the speed -2.4 is added to the player's base attack speed of 4.0, giving
     * 1.6 swings per second. Durability, repair material and enchantability are not set here. The
     * tool constructor takes them from the tier, so changing the tier changes all of them at once.
     */
    public static final DeferredItem<SwordItem> ENDERITE_SWORD =
            ITEMS.register("enderite_sword",
                    () -> new SwordItem(
                            ModToolTiers.ENDERITE,
                            new Item.Properties().attributes(
                                    SwordItem.createAttributes(ModToolTiers.ENDERITE, 3, -2.4f)
                            )
                    ));

    /**
     * Pickaxe uses base damage 1 and speed -2.8, so it swings 4.0 - 2.8 = 1.2 times per second.
     * Which blocks it can harvest, and how fast, depends on the tier rather than on these numbers.
     */
    public static final DeferredItem<PickaxeItem> ENDERITE_PICKAXE =
            ITEMS.register("enderite_pickaxe",
                    () -> new PickaxeItem(
                            ModToolTiers.ENDERITE,
                            new Item.Properties().attributes(
                                    PickaxeItem.createAttributes(ModToolTiers.ENDERITE, 1f, -2.8f)
                            )
                    ));

    /**
     * Axe trades speed for damage: base 6.0 plus the tier bonus, at 4.0 - 3.0 = 1.0 swing per
     * second. The AETHERITE, GRAVITITE and CONTINUUM axes reuse these numbers, while the ZANITE
     * and ARKENIUM axes use -3.1, for 0.9 swings per second.
     */
    public static final DeferredItem<AxeItem> ENDERITE_AXE =
            ITEMS.register("enderite_axe",
                    () -> new AxeItem(
                            ModToolTiers.ENDERITE,
                            new Item.Properties().attributes(
                                    AxeItem.createAttributes(ModToolTiers.ENDERITE, 6.0f, -3.0f)
                            )
                    ));

    /**
     * Shovel: base damage 1.5 plus the tier bonus, at 4.0 - 3.0 = 1.0 swing per second. Every
     * shovel in this class uses the same pair.
     */
    public static final DeferredItem<ShovelItem> ENDERITE_SHOVEL =
            ITEMS.register("enderite_shovel",
                    () -> new ShovelItem(
                            ModToolTiers.ENDERITE,
                            new Item.Properties().attributes(
                                    ShovelItem.createAttributes(ModToolTiers.ENDERITE, 1.5f, -3.0f)
                            )
                    ));

    /**
     * The hoe's negative base damage is added to the tier bonus, which keeps its hit weak, while
     * speed 0.0 leaves the player's full 4.0 swings per second. Other materials vary the pair:
     * ZANITE uses -2.0 and -1.0 (3.0 swings per second), and GRAVITITE and ARKENIUM use -3.0 and
     * 0.0.
     */
    public static final DeferredItem<HoeItem> ENDERITE_HOE =
            ITEMS.register("enderite_hoe",
                    () -> new HoeItem(
                            ModToolTiers.ENDERITE,
                            new Item.Properties().attributes(
                                    HoeItem.createAttributes(ModToolTiers.ENDERITE, -4.0f, 0.0f)
                            )
                    ));

    // --- ENDERITE ARMOR ---
    public static final DeferredItem<ArmorItem> ENDERITE_HELMET =
            ITEMS.register("enderite_helmet",
                    () -> new ArmorItem(
                            ModArmorMaterials.ENDERITE,
                            ArmorItem.Type.HELMET,
                            new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(37))
                    ));

    /**
     * Unlike the tools, armour pieces get no durability from their material, so each one sets it
     * explicitly as the per-type base times a multiplier. With multiplier 37 and the vanilla bases
     * 11, 16, 15 and 13, the helmet above gets 407, this chestplate 592, the leggings 555 and the
     * boots 481. Protection and toughness come from ModArmorMaterials.ENDERITE.
     */
    public static final DeferredItem<ArmorItem> ENDERITE_CHESTPLATE =
            ITEMS.register("enderite_chestplate",
                    () -> new ArmorItem(
                            ModArmorMaterials.ENDERITE,
                            ArmorItem.Type.CHESTPLATE,
                            new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(37))
                    ));

    /**
     * The same ArmorItem.Type must go to both the constructor and getDurability. Mixing them would
     * give the piece another slot's durability, for example 16 × 37 = 592 on leggings instead of
     * 555.
     */
    public static final DeferredItem<ArmorItem> ENDERITE_LEGGINGS =
            ITEMS.register("enderite_leggings",
                    () -> new ArmorItem(
                            ModArmorMaterials.ENDERITE,
                            ArmorItem.Type.LEGGINGS,
                            new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(37))
                    ));

    /**
     * Boots: 13 × 37 = 481 durability.
     */
    public static final DeferredItem<ArmorItem> ENDERITE_BOOTS =
            ITEMS.register("enderite_boots",
                    () -> new ArmorItem(
                            ModArmorMaterials.ENDERITE,
                            ArmorItem.Type.BOOTS,
                            new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(37))
                    ));



    // Magical weapons
    public static final DeferredItem<SwordItem> SKYFORGED_SABER =
            ITEMS.register("skyforged_saber",
                    () -> new SwordItem(
                            ModToolTiers.ENDERITE,
                            new Item.Properties()
                                    .fireResistant()
                                    .rarity(Rarity.EPIC)
                                    .attributes(SwordItem.createAttributes(ModToolTiers.ENDERITE, 4, -2.4f))
                    ));

    /**
     * Like the skyforged saber above, this weapon uses the ENDERITE tier with a higher base
     * damage. Fire resistance keeps dropped copies from burning in fire or lava, and EPIC rarity
     * colours the name. Because the tier bonus matches the enderite axe's, the waraxe hits exactly
     * 1 point harder (7.0 vs 6.0) at the same 1.0 swings per second. The saber likewise hits 1
     * point harder than the enderite sword (4 vs 3).
     */
    public static final DeferredItem<AxeItem> VALKYRIE_WARAXE =
            ITEMS.register("valkyrie_waraxe",
                    () -> new AxeItem(
                            ModToolTiers.ENDERITE,
                            new Item.Properties()
                                    .fireResistant()
                                    .rarity(Rarity.EPIC)
                                    .attributes(AxeItem.createAttributes(ModToolTiers.ENDERITE, 7.0f, -3.0f))
                    ));

    /**
     * Base damage 6 is 3 above the enderite sword's, and speed -2.2 gives 4.0 - 2.2 = 1.8 swings
     * per second against the sword's 1.6. Mining tier, durability and repair item still come from
     * ENDERITE.
     */
    public static final DeferredItem<SwordItem> SUNSPIRE_BLADE =
            ITEMS.register("sunspire_blade",
                    () -> new SwordItem(
                            ModToolTiers.ENDERITE,
                            new Item.Properties()
                                    .fireResistant()
                                    .rarity(Rarity.EPIC)
                                    .attributes(SwordItem.createAttributes(ModToolTiers.ENDERITE, 6, -2.2f))
                    ));

    /**
     * BoundElytraChestplateItem receives the material but no armour type, so its slot is decided
     * inside that class. Its durability uses the chestplate base with multiplier 40: 16 × 40 =
     * 640, above the 592 of the plain enderite chestplate.
     */
    public static final DeferredItem<BoundElytraChestplateItem> BOUND_ELYTRA_CHESTPLATE =
            ITEMS.register("bound_elytra_chestplate",
                    () -> new BoundElytraChestplateItem(
                            ModArmorMaterials.ENDERITE,
                            new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(40))
                    ));


    // --- MAGIC BALLS ---
    public static final DeferredItem<Item> PURIFICATION_BALL =
            ITEMS.register("purification_ball",
                    () -> new PurificationBallItem(new Item.Properties()));

    /**
     * Both balls are declared as DeferredItem<Item> although their suppliers build subclasses.
     * Code holding the handle sees only Item and must cast to reach PurificationBallItem or
     * CorruptionBallItem methods. No properties are set here, so any stack limit or rarity must
     * come from those classes.
     */
    public static final DeferredItem<Item> CORRUPTION_BALL =
            ITEMS.register("corruption_ball",
                    () -> new CorruptionBallItem(new Item.Properties()));

    // --- CRYSTALIZED SAP ---
    public static final DeferredItem<Item> CRYSTALIZED_SAP_CORE =
            ITEMS.registerSimpleItem("crystalized_sap_core");

    /**
     * Limited to 16 per stack and shown with RARE rarity; using it is handled by WishingStarItem.
     * The crystalized sap core just above is a plain item.
     */
    public static final DeferredItem<Item> WISHING_STAR =
            ITEMS.register("wishing_star",
                    () -> new WishingStarItem(new Item.Properties().stacksTo(16).rarity(Rarity.RARE)));

    /**
     * Stacks to 1; what it points at is decided in SapCompassItem.
     */
    public static final DeferredItem<Item> SAP_COMPASS =
            ITEMS.register("sap_compass",
                    () -> new SapCompassItem(new Item.Properties().stacksTo(1)));

    // --- STRONG BONE MEAL ---
    public static final DeferredItem<Item> SUPER_BONEMEAL =
            ITEMS.register("super_bonemeal",
                    () -> new StrongBoneMealItem(8, new Item.Properties()));

    /**
     * Same StrongBoneMealItem class as SUPER_BONEMEAL above. The two differ only in the integer
     * passed to the constructor, 80 here instead of 8, and StrongBoneMealItem defines how that
     * value is used.
     */
    public static final DeferredItem<Item> ULTRA_BONEMEAL =
            ITEMS.register("ultra_bonemeal",
                    () -> new StrongBoneMealItem(80, new Item.Properties()));

    //Blocks
    public static final DeferredItem<Item> CHORUS_TORCH =
            ITEMS.register("chorus_torch",
                    () -> new StandingAndWallBlockItem(
                            ModBlocks.CHORUS_TORCH.get(),
                            ModBlocks.CHORUS_WALL_TORCH.get(),
                            new Item.Properties(),
                            Direction.DOWN
                    ));

    //Purple Food Items
    public static final DeferredItem<Item> PURPLE_APPLE =
            ITEMS.register("purple_apple",
                    () -> new Item(new Item.Properties().food(Foods.APPLE)));
    /**
     * Both apples reuse the vanilla apple's food properties, so eating either gives exactly what
     * an apple gives. They have identical properties and differ only by id, and therefore by model
     * and name.
     */
    public static final DeferredItem<Item> MAROON_APPLE =
            ITEMS.register("maroon_apple",
                    () -> new Item(new Item.Properties().food(Foods.APPLE)));
    /**
     * Reuses the mushroom stew's food properties and, like the vanilla stew, stacks to 1. stacksTo
     * must be set here because the food component on its own does not limit stack size.
     */
    public static final DeferredItem<Item> PURPLE_MUSHROOM_STEW =
            ITEMS.register("purple_mushroom_stew",
                    () -> new Item(new Item.Properties().stacksTo(1).food(Foods.MUSHROOM_STEW)));
    //Traveling Potato
    public static final DeferredItem<Item> ENDER_POTATO = ITEMS.register("ender_potato",
            () -> new TravelingPotatoItem(new Item.Properties(), 3, 6, 0.6f, Level.END, "the End"));
    /**
     * The traveling potatoes share one constructor shape: properties, two integers, a float, a
     * target dimension key and a display string. All five pass 6 and 0.6f, and only this one
     * passes 2 instead of 3 as the first integer. Level.END, Level.NETHER and Level.OVERWORLD are
     * the vanilla dimension keys, while the aether and space potatoes use keys from ModDimensions.
     */
    public static final DeferredItem<Item> NETHER_POTATO = ITEMS.register("nether_potato",
            () -> new TravelingPotatoItem(new Item.Properties(), 2, 6, 0.6f, Level.NETHER, "the Nether"));
    public static final DeferredItem<Item> AETHER_POTATO = ITEMS.register("aether_potato",
            () -> new TravelingPotatoItem(new Item.Properties(), 3, 6, 0.6f, ModDimensions.AETHER, "the Aether"));
    public static final DeferredItem<Item> OVERWORLD_POTATO = ITEMS.register("overworld_potato",
            () -> new TravelingPotatoItem(new Item.Properties(), 3, 6, 0.6f, Level.OVERWORLD, "the Overworld"));
    /**
     * The display string here is lowercase and has no article, unlike the other four;
     * TravelingPotatoItem receives it exactly as written.
     */
    public static final DeferredItem<Item> SPACE_POTATO = ITEMS.register("space_potato",
            () -> new TravelingPotatoItem(new Item.Properties(), 3, 6, 0.6f, ModDimensions.SPACE, "space"));
    //Guidebook
    public static final DeferredItem<Item> GUIDEBOOK = ITEMS.register("guidebook",
            () -> new GuidebookItem(new Item.Properties()
                    .stacksTo(1)
                    .component(DataComponents.WRITTEN_BOOK_CONTENT, ModGuidebook.content())));

    // --- AETHERITE ---
    public static final DeferredItem<Item> AETHERITE =
            ITEMS.registerSimpleItem("aetherite");
    /**
     * The refined and raw aetherite are plain items. The tools below reuse the enderite tool
     * numbers with the AETHERITE tier, so any difference in damage, durability or mining ability
     * comes only from that tier.
     */
    public static final DeferredItem<Item> RAW_AETHERITE =
            ITEMS.registerSimpleItem("raw_aetherite");

    /**
     * Same 3 and -2.4 as the enderite sword, so the two swords differ only through their tiers.
     */
    public static final DeferredItem<SwordItem> AETHERITE_SWORD =
            ITEMS.register("aetherite_sword",
                    () -> new SwordItem(
                            ModToolTiers.AETHERITE,
                            new Item.Properties().attributes(
                                    SwordItem.createAttributes(ModToolTiers.AETHERITE, 3, -2.4f)
                            )
                    ));

    public static final DeferredItem<PickaxeItem> AETHERITE_PICKAXE =
            ITEMS.register("aetherite_pickaxe",
                    () -> new PickaxeItem(
                            ModToolTiers.AETHERITE,
                            new Item.Properties().attributes(
                                    PickaxeItem.createAttributes(ModToolTiers.AETHERITE, 1f, -2.8f)
                            )
                    ));

    public static final DeferredItem<AxeItem> AETHERITE_AXE =
            ITEMS.register("aetherite_axe",
                    () -> new AxeItem(
                            ModToolTiers.AETHERITE,
                            new Item.Properties().attributes(
                                    AxeItem.createAttributes(ModToolTiers.AETHERITE, 6.0f, -3.0f)
                            )
                    ));

    public static final DeferredItem<ShovelItem> AETHERITE_SHOVEL =
            ITEMS.register("aetherite_shovel",
                    () -> new ShovelItem(
                            ModToolTiers.AETHERITE,
                            new Item.Properties().attributes(
                                    ShovelItem.createAttributes(ModToolTiers.AETHERITE, 1.5f, -3.0f)
                            )
                    ));

    /**
     * Same -4.0 and 0.0 hoe values as the enderite and continuum hoes.
     */
    public static final DeferredItem<HoeItem> AETHERITE_HOE =
            ITEMS.register("aetherite_hoe",
                    () -> new HoeItem(
                            ModToolTiers.AETHERITE,
                            new Item.Properties().attributes(
                                    HoeItem.createAttributes(ModToolTiers.AETHERITE, -4.0f, 0.0f)
                            )
                    ));

    // --- AETHERITE ARMOR ---
    public static final DeferredItem<ArmorItem> AETHERITE_HELMET =
            ITEMS.register("aetherite_helmet",
                    () -> new ArmorItem(
                            ModArmorMaterials.AETHERITE,
                            ArmorItem.Type.HELMET,
                            new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(34))
                    ));
    /**
     * Multiplier 34 gives 11 × 34 = 374 for the helmet above, 16 × 34 = 544 for this chestplate,
     * 15 × 34 = 510 for the leggings and 13 × 34 = 442 for the boots.
     */
    public static final DeferredItem<ArmorItem> AETHERITE_CHESTPLATE =
            ITEMS.register("aetherite_chestplate",
                    () -> new ArmorItem(
                            ModArmorMaterials.AETHERITE,
                            ArmorItem.Type.CHESTPLATE,
                            new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(34))
                    ));
    public static final DeferredItem<ArmorItem> AETHERITE_LEGGINGS =
            ITEMS.register("aetherite_leggings",
                    () -> new ArmorItem(
                            ModArmorMaterials.AETHERITE,
                            ArmorItem.Type.LEGGINGS,
                            new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(34))
                    ));
    public static final DeferredItem<ArmorItem> AETHERITE_BOOTS =
            ITEMS.register("aetherite_boots",
                    () -> new ArmorItem(
                            ModArmorMaterials.AETHERITE,
                            ArmorItem.Type.BOOTS,
                            new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(34))
                    ));

    //AMBROSIUM SHARDS
    public static final DeferredItem<Item> AMBROSIUM_SHARD =
            ITEMS.registerSimpleItem("ambrosium_shard");
    /**
     * MoaEggItem is built with default properties, and what using it does is defined in that
     * class. The ambrosium shard above is a plain item.
     */
    public static final DeferredItem<Item> MOA_EGG =
            ITEMS.register("moa_egg", () -> new MoaEggItem(new Item.Properties()));


    // --- ZANITE ---
    public static final DeferredItem<Item> ZANITE_GEMSTONE =
            ITEMS.registerSimpleItem("zanite_gemstone");

    /**
     * Only the zanite axe and hoe deviate from the standard numbers. The sword here and the
     * pickaxe below use the same values as the other sets, so comparing them with another
     * material's tools isolates the tier difference.
     */
    public static final DeferredItem<SwordItem> ZANITE_SWORD =
            ITEMS.register("zanite_sword",
                    () -> new SwordItem(
                            ModToolTiers.ZANITE,
                            new Item.Properties().attributes(
                                    SwordItem.createAttributes(ModToolTiers.ZANITE, 3, -2.4f)
                            )
                    ));

    public static final DeferredItem<PickaxeItem> ZANITE_PICKAXE =
            ITEMS.register("zanite_pickaxe",
                    () -> new PickaxeItem(
                            ModToolTiers.ZANITE,
                            new Item.Properties().attributes(
                                    PickaxeItem.createAttributes(ModToolTiers.ZANITE, 1f, -2.8f)
                            )
                    ));

    /**
     * -3.1 gives 0.9 swings per second, slightly slower than the 1.0 of the enderite, aetherite,
     * gravitite and continuum axes; the arkenium axe uses the same -3.1.
     */
    public static final DeferredItem<AxeItem> ZANITE_AXE =
            ITEMS.register("zanite_axe",
                    () -> new AxeItem(
                            ModToolTiers.ZANITE,
                            new Item.Properties().attributes(
                                    AxeItem.createAttributes(ModToolTiers.ZANITE, 6.0f, -3.1f)
                            )
                    ));

    public static final DeferredItem<ShovelItem> ZANITE_SHOVEL =
            ITEMS.register("zanite_shovel",
                    () -> new ShovelItem(
                            ModToolTiers.ZANITE,
                            new Item.Properties().attributes(
                                    ShovelItem.createAttributes(ModToolTiers.ZANITE, 1.5f, -3.0f)
                            )
                    ));

    /**
     * Base -2.0 is two points higher than the -4.0 of the enderite hoe, and -1.0 gives 3.0 swings
     * per second instead of 4.0.
     */
    public static final DeferredItem<HoeItem> ZANITE_HOE =
            ITEMS.register("zanite_hoe",
                    () -> new HoeItem(
                            ModToolTiers.ZANITE,
                            new Item.Properties().attributes(
                                    HoeItem.createAttributes(ModToolTiers.ZANITE, -2.0f, -1.0f)
                            )
                    ));

    // --- ZANITE ARMOR ---
    public static final DeferredItem<ArmorItem> ZANITE_HELMET =
            ITEMS.register("zanite_helmet",
                    () -> new ArmorItem(
                            ModArmorMaterials.ZANITE,
                            ArmorItem.Type.HELMET,
                            new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(20))
                    ));
    /**
     * Multiplier 20 gives helmet 220, chestplate 320, leggings 300 and boots 260, the lowest
     * multiplier of the armour in this class.
     */
    public static final DeferredItem<ArmorItem> ZANITE_CHESTPLATE =
            ITEMS.register("zanite_chestplate",
                    () -> new ArmorItem(
                            ModArmorMaterials.ZANITE,
                            ArmorItem.Type.CHESTPLATE,
                            new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(20))
                    ));
    public static final DeferredItem<ArmorItem> ZANITE_LEGGINGS =
            ITEMS.register("zanite_leggings",
                    () -> new ArmorItem(
                            ModArmorMaterials.ZANITE,
                            ArmorItem.Type.LEGGINGS,
                            new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(20))
                    ));
    public static final DeferredItem<ArmorItem> ZANITE_BOOTS =
            ITEMS.register("zanite_boots",
                    () -> new ArmorItem(
                            ModArmorMaterials.ZANITE,
                            ArmorItem.Type.BOOTS,
                            new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(20))
                    ));

    // --- GRAVITITE ---
    public static final DeferredItem<Item> RAW_GRAVITITE =
            ITEMS.registerSimpleItem("raw_gravitite");
    public static final DeferredItem<Item> GRAVITITE =
            ITEMS.registerSimpleItem("gravitite");
    /**
     * The gravitite and arkenium tool sets share every number except the axe speed, -3.0 here and
     * -3.1 for arkenium. Both hoes use -3.0 and 0.0. Raw and refined gravitite above are plain
     * items.
     */
    public static final DeferredItem<SwordItem> GRAVITITE_SWORD =
            ITEMS.register("gravitite_sword",
                    () -> new SwordItem(ModToolTiers.GRAVITITE,
                            new Item.Properties().attributes(
                                    SwordItem.createAttributes(ModToolTiers.GRAVITITE, 3, -2.4f))));
    public static final DeferredItem<PickaxeItem> GRAVITITE_PICKAXE =
            ITEMS.register("gravitite_pickaxe",
                    () -> new PickaxeItem(ModToolTiers.GRAVITITE,
                            new Item.Properties().attributes(
                                    PickaxeItem.createAttributes(ModToolTiers.GRAVITITE, 1f, -2.8f))));
    public static final DeferredItem<AxeItem> GRAVITITE_AXE =
            ITEMS.register("gravitite_axe",
                    () -> new AxeItem(ModToolTiers.GRAVITITE,
                            new Item.Properties().attributes(
                                    AxeItem.createAttributes(ModToolTiers.GRAVITITE, 6.0f, -3.0f))));
    public static final DeferredItem<ShovelItem> GRAVITITE_SHOVEL =
            ITEMS.register("gravitite_shovel",
                    () -> new ShovelItem(ModToolTiers.GRAVITITE,
                            new Item.Properties().attributes(
                                    ShovelItem.createAttributes(ModToolTiers.GRAVITITE, 1.5f, -3.0f))));
    /**
     * -3.0 base damage is one point above the -4.0 hoes, at the full 4.0 swings per second.
     */
    public static final DeferredItem<HoeItem> GRAVITITE_HOE =
            ITEMS.register("gravitite_hoe",
                    () -> new HoeItem(ModToolTiers.GRAVITITE,
                            new Item.Properties().attributes(
                                    HoeItem.createAttributes(ModToolTiers.GRAVITITE, -3.0f, 0.0f))));

    // --- GRAVITITE ARMOR ---
    public static final DeferredItem<ArmorItem> GRAVITITE_HELMET =
            ITEMS.register("gravitite_helmet",
                    () -> new ArmorItem(ModArmorMaterials.GRAVITITE, ArmorItem.Type.HELMET,
                            new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(30))));
    /**
     * Multiplier 30 gives helmet 330, chestplate 480, leggings 450 and boots 390. The arkenium set
     * uses the same multiplier, so the two sets differ only by their armour material.
     */
    public static final DeferredItem<ArmorItem> GRAVITITE_CHESTPLATE =
            ITEMS.register("gravitite_chestplate",
                    () -> new ArmorItem(ModArmorMaterials.GRAVITITE, ArmorItem.Type.CHESTPLATE,
                            new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(30))));
    public static final DeferredItem<ArmorItem> GRAVITITE_LEGGINGS =
            ITEMS.register("gravitite_leggings",
                    () -> new ArmorItem(ModArmorMaterials.GRAVITITE, ArmorItem.Type.LEGGINGS,
                            new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(30))));
    public static final DeferredItem<ArmorItem> GRAVITITE_BOOTS =
            ITEMS.register("gravitite_boots",
                    () -> new ArmorItem(ModArmorMaterials.GRAVITITE, ArmorItem.Type.BOOTS,
                            new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(30))));

    // --- ARKENIUM ---
    public static final DeferredItem<Item> RAW_ARKENIUM =
            ITEMS.registerSimpleItem("raw_arkenium");
    public static final DeferredItem<Item> ARKENIUM_INGOT =
            ITEMS.registerSimpleItem("arkenium_ingot");
    public static final DeferredItem<SwordItem> ARKENIUM_SWORD =
            ITEMS.register("arkenium_sword",
                    () -> new SwordItem(ModToolTiers.ARKENIUM,
                            new Item.Properties().attributes(
                                    SwordItem.createAttributes(ModToolTiers.ARKENIUM, 3, -2.4f))));
    public static final DeferredItem<PickaxeItem> ARKENIUM_PICKAXE =
            ITEMS.register("arkenium_pickaxe",
                    () -> new PickaxeItem(ModToolTiers.ARKENIUM,
                            new Item.Properties().attributes(
                                    PickaxeItem.createAttributes(ModToolTiers.ARKENIUM, 1f, -2.8f))));
    /**
     * 4.0 - 3.1 = 0.9 swings per second, matching the zanite axe rather than the gravitite one.
     */
    public static final DeferredItem<AxeItem> ARKENIUM_AXE =
            ITEMS.register("arkenium_axe",
                    () -> new AxeItem(ModToolTiers.ARKENIUM,
                            new Item.Properties().attributes(
                                    AxeItem.createAttributes(ModToolTiers.ARKENIUM, 6.0f, -3.1f))));
    public static final DeferredItem<ShovelItem> ARKENIUM_SHOVEL =
            ITEMS.register("arkenium_shovel",
                    () -> new ShovelItem(ModToolTiers.ARKENIUM,
                            new Item.Properties().attributes(
                                    ShovelItem.createAttributes(ModToolTiers.ARKENIUM, 1.5f, -3.0f))));
    public static final DeferredItem<HoeItem> ARKENIUM_HOE =
            ITEMS.register("arkenium_hoe",
                    () -> new HoeItem(ModToolTiers.ARKENIUM,
                            new Item.Properties().attributes(
                                    HoeItem.createAttributes(ModToolTiers.ARKENIUM, -3.0f, 0.0f))));

    // --- ARKENIUM ARMOR ---
    public static final DeferredItem<ArmorItem> ARKENIUM_HELMET =
            ITEMS.register("arkenium_helmet",
                    () -> new ArmorItem(ModArmorMaterials.ARKENIUM, ArmorItem.Type.HELMET,
                            new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(30))));
    /**
     * Same multiplier 30 as gravitite: durabilities 330, 480, 450 and 390.
     */
    public static final DeferredItem<ArmorItem> ARKENIUM_CHESTPLATE =
            ITEMS.register("arkenium_chestplate",
                    () -> new ArmorItem(ModArmorMaterials.ARKENIUM, ArmorItem.Type.CHESTPLATE,
                            new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(30))));
    public static final DeferredItem<ArmorItem> ARKENIUM_LEGGINGS =
            ITEMS.register("arkenium_leggings",
                    () -> new ArmorItem(ModArmorMaterials.ARKENIUM, ArmorItem.Type.LEGGINGS,
                            new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(30))));
    public static final DeferredItem<ArmorItem> ARKENIUM_BOOTS =
            ITEMS.register("arkenium_boots",
                    () -> new ArmorItem(ModArmorMaterials.ARKENIUM, ArmorItem.Type.BOOTS,
                            new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(30))));

    // --- CONTINUUM GEM ---
    public static final DeferredItem<Item> CONTINUUM_GEM =
            ITEMS.registerSimpleItem("continuum_gem");
    /**
     * The continuum tool numbers are identical to the enderite set, so the two sets differ only by
     * tier. The continuum gem above is a plain item.
     */
    public static final DeferredItem<SwordItem> CONTINUUM_SWORD =
            ITEMS.register("continuum_sword",
                    () -> new SwordItem(ModToolTiers.CONTINUUM,
                            new Item.Properties().attributes(
                                    SwordItem.createAttributes(ModToolTiers.CONTINUUM, 3, -2.4f))));
    public static final DeferredItem<PickaxeItem> CONTINUUM_PICKAXE =
            ITEMS.register("continuum_pickaxe",
                    () -> new PickaxeItem(ModToolTiers.CONTINUUM,
                            new Item.Properties().attributes(
                                    PickaxeItem.createAttributes(ModToolTiers.CONTINUUM, 1f, -2.8f))));
    public static final DeferredItem<AxeItem> CONTINUUM_AXE =
            ITEMS.register("continuum_axe",
                    () -> new AxeItem(ModToolTiers.CONTINUUM,
                            new Item.Properties().attributes(
                                    AxeItem.createAttributes(ModToolTiers.CONTINUUM, 6.0f, -3.0f))));
    public static final DeferredItem<ShovelItem> CONTINUUM_SHOVEL =
            ITEMS.register("continuum_shovel",
                    () -> new ShovelItem(ModToolTiers.CONTINUUM,
                            new Item.Properties().attributes(
                                    ShovelItem.createAttributes(ModToolTiers.CONTINUUM, 1.5f, -3.0f))));
    public static final DeferredItem<HoeItem> CONTINUUM_HOE =
            ITEMS.register("continuum_hoe",
                    () -> new HoeItem(ModToolTiers.CONTINUUM,
                            new Item.Properties().attributes(
                                    HoeItem.createAttributes(ModToolTiers.CONTINUUM, -4.0f, 0.0f))));

    // --- CONTINUUM ARMOR ---
    public static final DeferredItem<ArmorItem> CONTINUUM_HELMET =
            ITEMS.register("continuum_helmet",
                    () -> new ArmorItem(ModArmorMaterials.CONTINUUM, ArmorItem.Type.HELMET,
                            new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(35))));
    /**
     * Multiplier 35 gives helmet 385, chestplate 560, leggings 525 and boots 455, between the
     * aetherite (34) and enderite (37) sets.
     */
    public static final DeferredItem<ArmorItem> CONTINUUM_CHESTPLATE =
            ITEMS.register("continuum_chestplate",
                    () -> new ArmorItem(ModArmorMaterials.CONTINUUM, ArmorItem.Type.CHESTPLATE,
                            new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(35))));
    public static final DeferredItem<ArmorItem> CONTINUUM_LEGGINGS =
            ITEMS.register("continuum_leggings",
                    () -> new ArmorItem(ModArmorMaterials.CONTINUUM, ArmorItem.Type.LEGGINGS,
                            new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(35))));
    public static final DeferredItem<ArmorItem> CONTINUUM_BOOTS =
            ITEMS.register("continuum_boots",
                    () -> new ArmorItem(ModArmorMaterials.CONTINUUM, ArmorItem.Type.BOOTS,
                            new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(35))));

    // --- BOWS & CROSSBOW ---
    public static final DeferredItem<BowItem> SKYROOT_BOW =
            ITEMS.register("skyroot_bow",
                    () -> new BowItem(new Item.Properties().durability(384)));

    /**
     * The skyroot bow above is a vanilla BowItem with 384 durability, the same as the vanilla bow.
     * The ranger bow gets 560 durability and its own class. Like BOUND_ELYTRA_CHESTPLATE, its
     * handle is typed as the subclass, so callers need no cast, unlike the Item-typed handles of
     * the balls and potatoes.
     */
    public static final DeferredItem<RangerBowItem> RANGER_BOW =
            ITEMS.register("ranger_bow",
                    () -> new RangerBowItem(new Item.Properties().durability(560)));

    /**
     * Vanilla CrossbowItem with 465 durability, the same as the vanilla crossbow, so nothing in
     * its properties sets it apart from one.
     */
    public static final DeferredItem<CrossbowItem> SKYROOT_CROSSBOW =
            ITEMS.register("skyroot_crossbow",
                    () -> new CrossbowItem(new Item.Properties().durability(465)));

    /**
     * A vanilla ArrowItem with default properties; no custom arrow class is attached here.
     */
    public static final DeferredItem<ArrowItem> AETHERITE_ARROW =
            ITEMS.register("aetherite_arrow",
                    () -> new ArrowItem(new Item.Properties()));

    // --- HOVERBOARD ---
    public static final DeferredItem<Item> HOVERBOARD =
            ITEMS.register("hoverboard",
                    () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE)));

    // --- CRAFTING MATERIALS ---
    public static final DeferredItem<Item> GRAVITY_CORE =
            ITEMS.registerSimpleItem("gravity_core");
    /**
     * The hoverboard above is a plain Item limited to 1 per stack with RARE rarity, and this class
     * gives it no behaviour. Gravity core and moonstone shard are plain crafting items.
     */
    public static final DeferredItem<Item> MOONSTONE_SHARD =
            ITEMS.registerSimpleItem("moonstone_shard");

    // --- SPAWN EGGS ---
    public static final DeferredItem<DeferredSpawnEggItem> SAPLING_SPRITE_SPAWN_EGG =
            ITEMS.register("sapling_sprite_spawn_egg",
                    () -> new DeferredSpawnEggItem(ModEntities.SAPLING_SPRITE,
                            0x6E9650, 0x9B59D6, new Item.Properties()));

    /**
     * Spawn eggs take the ModEntities supplier itself rather than calling get(), so the entity
     * type is resolved only when the egg needs it; the chorus torch entry, in contrast, calls
     * get() inside its supplier. The two ints are the egg's base and spot colours as RGB values.
     */
    public static final DeferredItem<DeferredSpawnEggItem> MOA_SPAWN_EGG =
            ITEMS.register("moa_spawn_egg",
                    () -> new DeferredSpawnEggItem(ModEntities.MOA,
                            0x5AB6E0, 0xEAF4FF, new Item.Properties()));

    /**
     * Call this once with the mod event bus during mod construction, before the registry events
     * fire. Its first access also initializes this class and queues every entry. DeferredRegister
     * refuses a second bus, and until the event has run, any DeferredItem.get() on these handles
     * throws.
     */
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
