/*
 * Declares the mod's five creative inventory tabs and queues them for registration under the
 * rubysmod namespace. Each public Supplier field comes from calling register on one shared
 * DeferredRegister, which only records a name and a builder lambda. The tabs themselves are built
 * later, when the event bus passed to register(IEventBus) fires the creative tab registry event.
 * Every display list reads its blocks and items from ModBlocks and ModItems through get() calls
 * inside lambdas, so those lookups wait until the game fills a tab rather than running at class
 * load. The one required order is that register(IEventBus) runs during mod setup, before registry
 * events are dispatched.
 */
package com.fenrovio.rubysmod.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holder class for static registration state only; it is final and has a private constructor, so
 * every use goes through its static fields and register(IEventBus).
 */
public final class ModCreativeTabs {
    /**
     * Blocks instantiation, since nothing here has per-instance state and the static initialisers
     * do all the work once, on first class load.
     */
    private ModCreativeTabs() {}

    /**
     * Shared deferred register for the creative tab registry, bound to the "rubysmod" namespace.
     * Each register call below adds an entry whose full id joins the namespace and the given name,
     * so "nether" becomes rubysmod:nether. The entries are only queued here; they reach the game
     * registry when this object is attached to the mod event bus in register(IEventBus).
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(
            Registries.CREATIVE_MODE_TAB, "rubysmod");

    /**
     * Tab registered as rubysmod:nether. The outer lambda is a deferred factory that the register
     * invokes at registry time, not at class load, so the ModBlocks lookups in it never run before
     * those blocks exist. The title key itemGroup.rubysmod.nether must exist in the mod's language
     * files, or the raw key is shown as the tab name. The icon is also a supplier, so its
     * ItemStack is made only when the icon is first needed, and PLUM_WART also appears in the list
     * below.
     */
    public static final Supplier<CreativeModeTab> NETHER_TAB = CREATIVE_MODE_TABS.register("nether",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.rubysmod.nether"))
                    .icon(() -> new ItemStack(ModBlocks.PLUM_WART.get())).displayItems((parameters, output) -> {
                        // The displayItems callback runs each time the game rebuilds this tab's
                        // contents, and the order of accept calls is the order the entries appear
                        // in the tab. Each accept of a block or item adds one stack of its item
                        // form. Keep each entry unique within a tab, since the game's tab builder
                        // refuses the same stack being added twice to one tab.
                        output.accept(ModBlocks.PLUM_NYLIUM.get());
                        output.accept(ModBlocks.YELLOW_NYLIUM.get());
                        // Grey stone block followed by its stairs, slab and wall variants, kept
                        // together so the shapes of one material sit side by side in the tab.
                        output.accept(ModBlocks.GREY_STONE.get());
                        output.accept(ModBlocks.GREY_STONE_STAIRS.get());
                        output.accept(ModBlocks.GREY_STONE_SLAB.get());
                        output.accept(ModBlocks.GREY_STONE_WALL.get());
                        output.accept(ModBlocks.GREEN_GRASS_BLOCK.get());
                        output.accept(ModBlocks.GREEN_GLASS.get());
                        output.accept(ModBlocks.NETHER_SAND.get());
                        output.accept(ModBlocks.PURPLE_MUSHROOM.get());
                        output.accept(ModBlocks.ORANGE_MUSHROOM_BLOCK.get());
                        output.accept(ModBlocks.PLUM_WART.get());
                        output.accept(ModBlocks.YELLOW_ROOTS.get());
                        output.accept(ModBlocks.NETHER_CACTUS.get());
                        output.accept(ModBlocks.PLUM_WEEPING_VINES.get());
                        output.accept(ModBlocks.PLUM_TWISTING_VINES.get());
                        // The wood sets below each follow the same run: log, wood, stripped log,
                        // stripped wood, leaves or wart block, sapling where one exists, planks,
                        // then stairs, slab, an optional vertical slab, fence, fence gate,
                        // trapdoor, button, pressure plate and door. Adding a new shape to a set
                        // means inserting it at the matching place in each run to keep the groups
                        // aligned.
                        output.accept(ModBlocks.STUNTED_CHERRY_LOG.get());
                        output.accept(ModBlocks.STUNTED_CHERRY_WOOD.get());
                        output.accept(ModBlocks.STRIPPED_STUNTED_CHERRY_LOG.get());
                        output.accept(ModBlocks.STRIPPED_STUNTED_CHERRY_WOOD.get());
                        output.accept(ModBlocks.STUNTED_CHERRY_LEAVES.get());
                        output.accept(ModBlocks.STUNTED_CHERRY_SAPLING.get());
                        output.accept(ModBlocks.STUNTED_CHERRY_PLANKS.get());
                        output.accept(ModBlocks.STUNTED_CHERRY_STAIRS.get());
                        output.accept(ModBlocks.STUNTED_CHERRY_SLAB.get());
                        output.accept(ModBlocks.STUNTED_CHERRY_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.STUNTED_CHERRY_FENCE.get());
                        output.accept(ModBlocks.STUNTED_CHERRY_FENCE_GATE.get());
                        output.accept(ModBlocks.STUNTED_CHERRY_TRAPDOOR.get());
                        output.accept(ModBlocks.STUNTED_CHERRY_BUTTON.get());
                        output.accept(ModBlocks.STUNTED_CHERRY_PRESSURE_PLATE.get());
                        output.accept(ModBlocks.STUNTED_CHERRY_DOOR.get());
                        // Plum set starts here; it has a vertical slab entry but no sapling entry,
                        // unlike the stunted cherry set above it.
                        output.accept(ModBlocks.PLUM_STEM.get());
                        output.accept(ModBlocks.PLUM_HYPHAE.get());
                        output.accept(ModBlocks.STRIPPED_PLUM_STEM.get());
                        output.accept(ModBlocks.STRIPPED_PLUM_HYPHAE.get());
                        output.accept(ModBlocks.PLUM_LEAVES.get());
                        output.accept(ModBlocks.PLUM_PLANKS.get());
                        output.accept(ModBlocks.PLUM_STAIRS.get());
                        output.accept(ModBlocks.PLUM_SLAB.get());
                        output.accept(ModBlocks.PLUM_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.PLUM_FENCE.get());
                        output.accept(ModBlocks.PLUM_FENCE_GATE.get());
                        output.accept(ModBlocks.PLUM_TRAPDOOR.get());
                        output.accept(ModBlocks.PLUM_BUTTON.get());
                        output.accept(ModBlocks.PLUM_PRESSURE_PLATE.get());
                        output.accept(ModBlocks.PLUM_DOOR.get());
                        // Yellow mangrove set uses a wart block where the other sets list leaves,
                        // and has no sapling entry.
                        output.accept(ModBlocks.YELLOW_MANGROVE_LOG.get());
                        output.accept(ModBlocks.YELLOW_MANGROVE_WOOD.get());
                        output.accept(ModBlocks.STRIPPED_YELLOW_MANGROVE_LOG.get());
                        output.accept(ModBlocks.STRIPPED_YELLOW_MANGROVE_WOOD.get());
                        output.accept(ModBlocks.YELLOW_MANGROVE_WART_BLOCK.get());
                        output.accept(ModBlocks.YELLOW_MANGROVE_PLANKS.get());
                        output.accept(ModBlocks.YELLOW_MANGROVE_STAIRS.get());
                        output.accept(ModBlocks.YELLOW_MANGROVE_SLAB.get());
                        output.accept(ModBlocks.YELLOW_MANGROVE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.YELLOW_MANGROVE_FENCE.get());
                        output.accept(ModBlocks.YELLOW_MANGROVE_FENCE_GATE.get());
                        output.accept(ModBlocks.YELLOW_MANGROVE_TRAPDOOR.get());
                        output.accept(ModBlocks.YELLOW_MANGROVE_BUTTON.get());
                        output.accept(ModBlocks.YELLOW_MANGROVE_PRESSURE_PLATE.get());
                        output.accept(ModBlocks.YELLOW_MANGROVE_DOOR.get());
                        // Green set has a sapling but no vertical slab in this tab;
                        // GREEN_VERTICAL_SLAB is listed in the misc tab instead.
                        output.accept(ModBlocks.GREEN_LOG.get());
                        output.accept(ModBlocks.GREEN_WOOD.get());
                        output.accept(ModBlocks.STRIPPED_GREEN_LOG.get());
                        output.accept(ModBlocks.STRIPPED_GREEN_WOOD.get());
                        output.accept(ModBlocks.GREEN_WART_BLOCK.get());
                        output.accept(ModBlocks.GREEN_SAPLING.get());
                        output.accept(ModBlocks.GREEN_PLANKS.get());
                        output.accept(ModBlocks.GREEN_STAIRS.get());
                        output.accept(ModBlocks.GREEN_SLAB.get());
                        output.accept(ModBlocks.GREEN_FENCE.get());
                        output.accept(ModBlocks.GREEN_FENCE_GATE.get());
                        output.accept(ModBlocks.GREEN_TRAPDOOR.get());
                        output.accept(ModBlocks.GREEN_BUTTON.get());
                        output.accept(ModBlocks.GREEN_PRESSURE_PLATE.get());
                        output.accept(ModBlocks.GREEN_DOOR.get());
                        // Grey set mirrors the green one, with its vertical slab also listed in
                        // the misc tab.
                        output.accept(ModBlocks.GREY_LOG.get());
                        output.accept(ModBlocks.GREY_WOOD.get());
                        output.accept(ModBlocks.STRIPPED_GREY_LOG.get());
                        output.accept(ModBlocks.STRIPPED_GREY_WOOD.get());
                        output.accept(ModBlocks.GREY_WART_BLOCK.get());
                        output.accept(ModBlocks.GREY_SAPLING.get());
                        output.accept(ModBlocks.GREY_PLANKS.get());
                        output.accept(ModBlocks.GREY_STAIRS.get());
                        output.accept(ModBlocks.GREY_SLAB.get());
                        output.accept(ModBlocks.GREY_FENCE.get());
                        output.accept(ModBlocks.GREY_FENCE_GATE.get());
                        output.accept(ModBlocks.GREY_TRAPDOOR.get());
                        output.accept(ModBlocks.GREY_BUTTON.get());
                        output.accept(ModBlocks.GREY_PRESSURE_PLATE.get());
                        output.accept(ModBlocks.GREY_DOOR.get());
                        // Last entry of the nether tab; anything appended after it lands at the
                        // end of the tab's grid.
                        output.accept(ModBlocks.COOLER.get());
                    }).build());

    /**
     * Tab registered as rubysmod:aether, built the same deferred way as the nether tab. Its icon
     * is the AETHERITE item, which is also listed near the end of this tab, so the icon and the
     * contents stay in step.
     */
    public static final Supplier<CreativeModeTab> AETHER_TAB = CREATIVE_MODE_TABS.register("aether",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.rubysmod.aether"))
                    .icon(() -> new ItemStack(ModItems.AETHERITE.get())).displayItems((parameters, output) -> {
                        // Holystone and its stairs, slab and wall come first; its vertical slab
                        // and vertical stairs sit in the misc tab.
                        output.accept(ModBlocks.HOLYSTONE.get());
                        output.accept(ModBlocks.HOLYSTONE_STAIRS.get());
                        output.accept(ModBlocks.HOLYSTONE_SLAB.get());
                        output.accept(ModBlocks.HOLYSTONE_WALL.get());
                        // Entries from ModItems and ModBlocks are mixed freely in one list,
                        // because accept takes either a block or an item and adds its item form.
                        output.accept(ModItems.HOVERBOARD.get());
                        output.accept(ModItems.MOA_SPAWN_EGG.get());
                        output.accept(ModItems.MOA_EGG.get());
                        output.accept(ModBlocks.AETHER_GRASS.get());
                        output.accept(ModBlocks.AETHER_DIRT.get());
                        output.accept(ModBlocks.QUICKSOIL.get());
                        output.accept(ModBlocks.QUICKSOIL_GLASS.get());
                        output.accept(ModBlocks.ICESTONE.get());
                        output.accept(ModBlocks.AEROGEL.get());
                        output.accept(ModBlocks.AERCLOUD.get());
                        output.accept(ModBlocks.BLUE_AERCLOUD.get());
                        output.accept(ModBlocks.GOLDEN_AERCLOUD.get());
                        // Carved and angelic stone pairs, each plain form followed by its light
                        // form.
                        output.accept(ModBlocks.CARVED_STONE.get());
                        output.accept(ModBlocks.LIGHT_CARVED_STONE.get());
                        output.accept(ModBlocks.ANGELIC_STONE.get());
                        output.accept(ModBlocks.LIGHT_ANGELIC_STONE.get());
                        // Skyroot wood set, in the same log-to-door order as the wood sets of the
                        // nether tab, without a vertical slab here.
                        output.accept(ModBlocks.SKYROOT_LOG.get());
                        output.accept(ModBlocks.SKYROOT_WOOD.get());
                        output.accept(ModBlocks.STRIPPED_SKYROOT_LOG.get());
                        output.accept(ModBlocks.STRIPPED_SKYROOT_WOOD.get());
                        output.accept(ModBlocks.SKYROOT_LEAVES.get());
                        output.accept(ModBlocks.SKYROOT_SAPLING.get());
                        output.accept(ModBlocks.SKYROOT_PLANKS.get());
                        output.accept(ModBlocks.SKYROOT_STAIRS.get());
                        output.accept(ModBlocks.SKYROOT_SLAB.get());
                        output.accept(ModBlocks.SKYROOT_FENCE.get());
                        output.accept(ModBlocks.SKYROOT_FENCE_GATE.get());
                        output.accept(ModBlocks.SKYROOT_TRAPDOOR.get());
                        output.accept(ModBlocks.SKYROOT_BUTTON.get());
                        output.accept(ModBlocks.SKYROOT_PRESSURE_PLATE.get());
                        output.accept(ModBlocks.SKYROOT_DOOR.get());
                        output.accept(ModBlocks.AETHER_BLOOM.get());
                        // Ore groups follow a fixed order: ore block, then the raw or dropped
                        // item, then the refined item where there is one, then the storage block.
                        // Ambrosium has only ore and shard; zanite and continuum go from ore to
                        // gem to block with no raw item.
                        output.accept(ModBlocks.AMBROSIUM_ORE.get());
                        output.accept(ModItems.AMBROSIUM_SHARD.get());
                        output.accept(ModBlocks.ZANITE_ORE.get());
                        output.accept(ModItems.ZANITE_GEMSTONE.get());
                        output.accept(ModBlocks.ZANITE_BLOCK.get());
                        output.accept(ModBlocks.GRAVITITE_ORE.get());
                        output.accept(ModItems.RAW_GRAVITITE.get());
                        output.accept(ModItems.GRAVITITE.get());
                        output.accept(ModBlocks.GRAVITITE_BLOCK.get());
                        output.accept(ModBlocks.ARKENIUM_ORE.get());
                        output.accept(ModItems.RAW_ARKENIUM.get());
                        output.accept(ModItems.ARKENIUM_INGOT.get());
                        output.accept(ModBlocks.ARKENIUM_BLOCK.get());
                        output.accept(ModBlocks.CONTINUUM_ORE.get());
                        output.accept(ModItems.CONTINUUM_GEM.get());
                        output.accept(ModBlocks.CONTINUUM_BLOCK.get());
                        output.accept(ModBlocks.AETHERITE_ORE.get());
                        output.accept(ModItems.RAW_AETHERITE.get());
                        output.accept(ModItems.AETHERITE.get());
                        output.accept(ModBlocks.AETHERITE_BLOCK.get());
                        // Moonstone shapes and its shard close the aether list; the matching
                        // vertical slab and vertical stairs are in the misc tab.
                        output.accept(ModBlocks.MOONSTONE.get());
                        output.accept(ModBlocks.MOONSTONE_STAIRS.get());
                        output.accept(ModBlocks.MOONSTONE_SLAB.get());
                        output.accept(ModBlocks.MOONSTONE_WALL.get());
                        output.accept(ModItems.MOONSTONE_SHARD.get());
                    }).build());

    /**
     * Tab registered as rubysmod:end, using RESONANT_ENDSTONE as its icon; that block also appears
     * in the list below, so the same deferred lookup serves both.
     */
    public static final Supplier<CreativeModeTab> END_TAB = CREATIVE_MODE_TABS.register("end",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.rubysmod.end"))
                    .icon(() -> new ItemStack(ModBlocks.RESONANT_ENDSTONE.get())).displayItems((parameters, output) -> {
                        // Terrain blocks first, then two sandstone families, each listed as sand,
                        // sandstone, stairs, slab and wall.
                        output.accept(ModBlocks.OCTARINE_GRASS_BLOCK.get());
                        output.accept(ModBlocks.GLOWING_SAP_BLOCK.get());
                        output.accept(ModBlocks.RESONANT_ENDSTONE.get());
                        output.accept(ModBlocks.WATERFALL_WALL.get());
                        output.accept(ModBlocks.BLUE_SAND.get());
                        output.accept(ModBlocks.BLUE_SANDSTONE.get());
                        output.accept(ModBlocks.BLUE_SANDSTONE_STAIRS.get());
                        output.accept(ModBlocks.BLUE_SANDSTONE_SLAB.get());
                        output.accept(ModBlocks.BLUE_SANDSTONE_WALL.get());
                        output.accept(ModBlocks.GREEN_SAND.get());
                        output.accept(ModBlocks.GREEN_SANDSTONE.get());
                        output.accept(ModBlocks.GREEN_SANDSTONE_STAIRS.get());
                        output.accept(ModBlocks.GREEN_SANDSTONE_SLAB.get());
                        output.accept(ModBlocks.GREEN_SANDSTONE_WALL.get());
                        // Plants come next, between the sandstone families and the wood sets.
                        output.accept(ModBlocks.OCTARINE_SAPLING.get());
                        output.accept(ModBlocks.OCTARINE_VINE.get());
                        output.accept(ModBlocks.PURPLE_CACTUS.get());
                        output.accept(ModBlocks.SIDEWAYS_BUSH.get());
                        output.accept(ModBlocks.CHORUS_GRASS.get());
                        output.accept(ModBlocks.CHORUS_GRASS_BLOCK.get());
                        // Octarine wood set includes a vertical slab, while the chorus set after
                        // it does not have one in this tab.
                        output.accept(ModBlocks.OCTARINE_LOG.get());
                        output.accept(ModBlocks.OCTARINE_WOOD.get());
                        output.accept(ModBlocks.STRIPPED_OCTARINE_LOG.get());
                        output.accept(ModBlocks.STRIPPED_OCTARINE_WOOD.get());
                        output.accept(ModBlocks.OCTARINE_LEAVES.get());
                        output.accept(ModBlocks.OCTARINE_PLANKS.get());
                        output.accept(ModBlocks.OCTARINE_STAIRS.get());
                        output.accept(ModBlocks.OCTARINE_SLAB.get());
                        output.accept(ModBlocks.OCTARINE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.OCTARINE_FENCE.get());
                        output.accept(ModBlocks.OCTARINE_FENCE_GATE.get());
                        output.accept(ModBlocks.OCTARINE_TRAPDOOR.get());
                        output.accept(ModBlocks.OCTARINE_BUTTON.get());
                        output.accept(ModBlocks.OCTARINE_PRESSURE_PLATE.get());
                        output.accept(ModBlocks.OCTARINE_DOOR.get());
                        // Chorus wood set lists PURPLE_LEAVES in the leaves position rather than a
                        // chorus-named leaves block.
                        output.accept(ModBlocks.CHORUS_LOG.get());
                        output.accept(ModBlocks.CHORUS_WOOD.get());
                        output.accept(ModBlocks.STRIPPED_CHORUS_LOG.get());
                        output.accept(ModBlocks.STRIPPED_CHORUS_WOOD.get());
                        output.accept(ModBlocks.PURPLE_LEAVES.get());
                        output.accept(ModBlocks.CHORUS_PLANKS.get());
                        output.accept(ModBlocks.CHORUS_STAIRS.get());
                        output.accept(ModBlocks.CHORUS_SLAB.get());
                        output.accept(ModBlocks.CHORUS_FENCE.get());
                        output.accept(ModBlocks.CHORUS_FENCE_GATE.get());
                        output.accept(ModBlocks.CHORUS_TRAPDOOR.get());
                        output.accept(ModBlocks.CHORUS_BUTTON.get());
                        output.accept(ModBlocks.CHORUS_PRESSURE_PLATE.get());
                        output.accept(ModBlocks.CHORUS_DOOR.get());
                        // CHORUS_TORCH is read from ModItems while its neighbours come from
                        // ModBlocks, so the torch is exposed here only through its item supplier.
                        output.accept(ModItems.CHORUS_TORCH.get());
                        output.accept(ModBlocks.OCTARINE_LAMP.get());
                        // Enderite follows the ore, raw, ingot, block order used by the aether
                        // ores.
                        output.accept(ModBlocks.ENDERITE_ORE.get());
                        output.accept(ModItems.RAW_ENDERITE.get());
                        output.accept(ModItems.ENDERITE_INGOT.get());
                        output.accept(ModBlocks.ENDERITE_BLOCK.get());
                        output.accept(ModBlocks.ENDEREDSTONE_BLOCK.get());
                    }).build());

    /**
     * Tab registered as rubysmod:gear_magic for tools, armour and usable items. The icon is
     * ENDERITE_SWORD, which is also the first entry of the list.
     */
    public static final Supplier<CreativeModeTab> GEAR_MAGIC_TAB = CREATIVE_MODE_TABS.register("gear_magic",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.rubysmod.gear_magic"))
                    .icon(() -> new ItemStack(ModItems.ENDERITE_SWORD.get())).displayItems((parameters, output) -> {
                        // Each full material set runs sword, pickaxe, axe, shovel, hoe, then
                        // helmet, chestplate, leggings, boots; the same nine-slot order repeats
                        // for enderite, aetherite, zanite, gravitite, arkenium and continuum, so
                        // new gear belongs inside the matching run.
                        output.accept(ModItems.ENDERITE_SWORD.get());
                        output.accept(ModItems.ENDERITE_PICKAXE.get());
                        output.accept(ModItems.ENDERITE_AXE.get());
                        output.accept(ModItems.ENDERITE_SHOVEL.get());
                        output.accept(ModItems.ENDERITE_HOE.get());
                        output.accept(ModItems.ENDERITE_HELMET.get());
                        output.accept(ModItems.ENDERITE_CHESTPLATE.get());
                        output.accept(ModItems.ENDERITE_LEGGINGS.get());
                        output.accept(ModItems.ENDERITE_BOOTS.get());
                        // Single items between the enderite and aetherite sets; they break the
                        // nine-slot pattern, so sets are easiest to find by their first sword
                        // entry.
                        output.accept(ModItems.BOUND_ELYTRA_CHESTPLATE.get());
                        output.accept(ModItems.SKYFORGED_SABER.get());
                        output.accept(ModItems.VALKYRIE_WARAXE.get());
                        output.accept(ModItems.SUNSPIRE_BLADE.get());
                        output.accept(ModItems.AETHERITE_SWORD.get());
                        output.accept(ModItems.AETHERITE_PICKAXE.get());
                        output.accept(ModItems.AETHERITE_AXE.get());
                        output.accept(ModItems.AETHERITE_SHOVEL.get());
                        output.accept(ModItems.AETHERITE_HOE.get());
                        output.accept(ModItems.AETHERITE_HELMET.get());
                        output.accept(ModItems.AETHERITE_CHESTPLATE.get());
                        output.accept(ModItems.AETHERITE_LEGGINGS.get());
                        output.accept(ModItems.AETHERITE_BOOTS.get());
                        output.accept(ModItems.ZANITE_SWORD.get());
                        output.accept(ModItems.ZANITE_PICKAXE.get());
                        output.accept(ModItems.ZANITE_AXE.get());
                        output.accept(ModItems.ZANITE_SHOVEL.get());
                        output.accept(ModItems.ZANITE_HOE.get());
                        output.accept(ModItems.ZANITE_HELMET.get());
                        output.accept(ModItems.ZANITE_CHESTPLATE.get());
                        output.accept(ModItems.ZANITE_LEGGINGS.get());
                        output.accept(ModItems.ZANITE_BOOTS.get());
                        output.accept(ModItems.GRAVITITE_SWORD.get());
                        output.accept(ModItems.GRAVITITE_PICKAXE.get());
                        output.accept(ModItems.GRAVITITE_AXE.get());
                        output.accept(ModItems.GRAVITITE_SHOVEL.get());
                        output.accept(ModItems.GRAVITITE_HOE.get());
                        output.accept(ModItems.GRAVITITE_HELMET.get());
                        output.accept(ModItems.GRAVITITE_CHESTPLATE.get());
                        output.accept(ModItems.GRAVITITE_LEGGINGS.get());
                        output.accept(ModItems.GRAVITITE_BOOTS.get());
                        output.accept(ModItems.ARKENIUM_SWORD.get());
                        output.accept(ModItems.ARKENIUM_PICKAXE.get());
                        output.accept(ModItems.ARKENIUM_AXE.get());
                        output.accept(ModItems.ARKENIUM_SHOVEL.get());
                        output.accept(ModItems.ARKENIUM_HOE.get());
                        output.accept(ModItems.ARKENIUM_HELMET.get());
                        output.accept(ModItems.ARKENIUM_CHESTPLATE.get());
                        output.accept(ModItems.ARKENIUM_LEGGINGS.get());
                        output.accept(ModItems.ARKENIUM_BOOTS.get());
                        output.accept(ModItems.CONTINUUM_SWORD.get());
                        output.accept(ModItems.CONTINUUM_PICKAXE.get());
                        output.accept(ModItems.CONTINUUM_AXE.get());
                        output.accept(ModItems.CONTINUUM_SHOVEL.get());
                        output.accept(ModItems.CONTINUUM_HOE.get());
                        output.accept(ModItems.CONTINUUM_HELMET.get());
                        output.accept(ModItems.CONTINUUM_CHESTPLATE.get());
                        output.accept(ModItems.CONTINUUM_LEGGINGS.get());
                        output.accept(ModItems.CONTINUUM_BOOTS.get());
                        // Ranged weapons and their ammunition are grouped after the last material
                        // set.
                        output.accept(ModItems.SKYROOT_BOW.get());
                        output.accept(ModItems.RANGER_BOW.get());
                        output.accept(ModItems.SKYROOT_CROSSBOW.get());
                        output.accept(ModItems.AETHERITE_ARROW.get());
                        output.accept(ModItems.GRAVITY_CORE.get());
                        // The three anchor blocks sit among items in this tab, since a tab accepts
                        // blocks and items alike.
                        output.accept(ModBlocks.GRAVITY_ANCHOR.get());
                        output.accept(ModBlocks.UP_GRAVITY_ANCHOR.get());
                        output.accept(ModBlocks.ALL_AROUND_GRAVITY_ANCHOR.get());
                        output.accept(ModItems.PURIFICATION_BALL.get());
                        output.accept(ModItems.CORRUPTION_BALL.get());
                        output.accept(ModItems.CRYSTALIZED_SAP_CORE.get());
                        output.accept(ModItems.WISHING_STAR.get());
                        // SUMMONING_STRUCTURE is a block placed among items, keeping it next to
                        // the items listed around it.
                        output.accept(ModBlocks.SUMMONING_STRUCTURE.get());
                        output.accept(ModItems.SAP_COMPASS.get());
                        output.accept(ModItems.SUPER_BONEMEAL.get());
                        output.accept(ModItems.ULTRA_BONEMEAL.get());
                    }).build());

    /**
     * Tab registered as rubysmod:misc with GUIDEBOOK as icon and first entry. It holds the largest
     * list, grouped as vertical slabs, then vertical stairs, then assorted blocks and items.
     */
    public static final Supplier<CreativeModeTab> MISC_TAB = CREATIVE_MODE_TABS.register("misc",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.rubysmod.misc"))
                    .icon(() -> new ItemStack(ModItems.GUIDEBOOK.get())).displayItems((parameters, output) -> {
                        // Guidebook is accepted first so it is the top-left entry of this tab.
                        output.accept(ModItems.GUIDEBOOK.get());
                        output.accept(ModBlocks.PRACTICE_BLOCK.get());
                        // Sixty vertical slab entries run through BLACKSTONE_VERTICAL_SLAB, in no
                        // alphabetical order. Vertical slabs for stunted cherry, plum, yellow
                        // mangrove and octarine are not here; they sit inside the wood sets of the
                        // nether and end tabs.
                        output.accept(ModBlocks.OAK_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.SPRUCE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.END_STONE_BRICK_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.STONE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.COBBLESTONE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.STONE_BRICK_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.CHORUS_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.SKYROOT_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.GREEN_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.GREY_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.HOLYSTONE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.GREY_STONE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.MOONSTONE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.BLUE_SANDSTONE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.GREEN_SANDSTONE_VERTICAL_SLAB.get());
                        // From here the slabs cover wood and stone types beyond the first group,
                        // with the mod's own stone types mixed in earlier in the list.
                        output.accept(ModBlocks.BIRCH_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.JUNGLE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.ACACIA_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.DARK_OAK_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.MANGROVE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.CHERRY_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.CRIMSON_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.WARPED_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.BAMBOO_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.BAMBOO_MOSAIC_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.MOSSY_COBBLESTONE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.MOSSY_STONE_BRICK_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.GRANITE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.POLISHED_GRANITE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.DIORITE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.POLISHED_DIORITE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.ANDESITE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.POLISHED_ANDESITE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.COBBLED_DEEPSLATE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.POLISHED_DEEPSLATE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.DEEPSLATE_BRICK_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.DEEPSLATE_TILE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.BRICK_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.PRISMARINE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.PRISMARINE_BRICK_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.DARK_PRISMARINE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.NETHER_BRICK_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.RED_NETHER_BRICK_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.PURPUR_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.SMOOTH_QUARTZ_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.SMOOTH_SANDSTONE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.SMOOTH_RED_SANDSTONE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.POLISHED_BLACKSTONE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.POLISHED_BLACKSTONE_BRICK_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.MUD_BRICK_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.TUFF_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.POLISHED_TUFF_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.TUFF_BRICK_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.SMOOTH_STONE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.QUARTZ_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.SANDSTONE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.CUT_SANDSTONE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.RED_SANDSTONE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.CUT_RED_SANDSTONE_VERTICAL_SLAB.get());
                        output.accept(ModBlocks.BLACKSTONE_VERTICAL_SLAB.get());

                        // Sixty-four vertical stairs entries sorted by constant name, which is why
                        // BAMBOO_MOSAIC comes before BAMBOO: the name comparison reaches "M"
                        // before "V". Unlike the slabs, this run also holds the plum, octarine,
                        // stunted cherry and yellow mangrove variants, so a new entry keeps the
                        // order only if it is inserted by name.
                        output.accept(ModBlocks.ACACIA_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.ANDESITE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.BAMBOO_MOSAIC_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.BAMBOO_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.BIRCH_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.BLACKSTONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.BLUE_SANDSTONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.BRICK_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.CHERRY_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.CHORUS_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.COBBLED_DEEPSLATE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.COBBLESTONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.CRIMSON_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.CUT_RED_SANDSTONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.CUT_SANDSTONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.DARK_OAK_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.DARK_PRISMARINE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.DEEPSLATE_BRICK_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.DEEPSLATE_TILE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.DIORITE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.END_STONE_BRICK_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.GRANITE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.GREEN_SANDSTONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.GREEN_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.GREY_STONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.GREY_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.HOLYSTONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.JUNGLE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.MANGROVE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.MOONSTONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.MOSSY_COBBLESTONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.MOSSY_STONE_BRICK_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.MUD_BRICK_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.NETHER_BRICK_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.OAK_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.OCTARINE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.PLUM_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.POLISHED_ANDESITE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.POLISHED_BLACKSTONE_BRICK_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.POLISHED_BLACKSTONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.POLISHED_DEEPSLATE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.POLISHED_DIORITE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.POLISHED_GRANITE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.POLISHED_TUFF_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.PRISMARINE_BRICK_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.PRISMARINE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.PURPUR_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.QUARTZ_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.RED_NETHER_BRICK_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.RED_SANDSTONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.SANDSTONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.SKYROOT_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.SMOOTH_QUARTZ_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.SMOOTH_RED_SANDSTONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.SMOOTH_SANDSTONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.SMOOTH_STONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.SPRUCE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.STONE_BRICK_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.STONE_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.STUNTED_CHERRY_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.TUFF_BRICK_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.TUFF_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.WARPED_VERTICAL_STAIRS.get());
                        output.accept(ModBlocks.YELLOW_MANGROVE_VERTICAL_STAIRS.get());

                        // Octarine colour group: the dye item followed by the dyed block forms,
                        // ending with the bed.
                        output.accept(ModItems.OCTARINE_DYE.get());
                        output.accept(ModBlocks.OCTARINE_WOOL.get());
                        output.accept(ModBlocks.OCTARINE_CARPET.get());
                        output.accept(ModBlocks.OCTARINE_TERRACOTTA.get());
                        output.accept(ModBlocks.OCTARINE_CONCRETE.get());
                        output.accept(ModBlocks.OCTARINE_CONCRETE_POWDER.get());
                        output.accept(ModBlocks.OCTARINE_BED.get());
                        // Utility blocks follow, with the ender chest entries kept next to one
                        // another.
                        output.accept(ModBlocks.CRAFTING_TABLE_5X5.get());
                        output.accept(ModBlocks.ENDER_CHEST.get());
                        // Adds every entry produced by colorEnderChests(), resolving each with
                        // get() at fill time; they appear right after ENDER_CHEST, in the order
                        // that method yields them, and an empty result adds nothing and leaves
                        // STRUCTURE_CHEST directly after ENDER_CHEST.
                        ModBlocks.colorEnderChests().forEach(chest -> output.accept(chest.get()));
                        output.accept(ModBlocks.STRUCTURE_CHEST.get());
                        // Run of blocks from MEGA_BOMB to CHUNK_FILLER kept together in one group.
                        output.accept(ModBlocks.MEGA_BOMB.get());
                        output.accept(ModBlocks.LAUNCH_BOMB.get());
                        output.accept(ModBlocks.CLUSTER_BOMB.get());
                        output.accept(ModBlocks.NUKE_BOMB.get());
                        output.accept(ModBlocks.BUNKER_BUSTER.get());
                        output.accept(ModBlocks.HILLTOP_CLEARER.get());
                        output.accept(ModBlocks.BLACK_HOLE_BOMB.get());
                        output.accept(ModBlocks.CHUNK_FILLER.get());
                        // Food items, with the potato variants grouped and followed by the two
                        // TRAVELING blocks from ModBlocks.
                        output.accept(ModItems.PURPLE_APPLE.get());
                        output.accept(ModItems.MAROON_APPLE.get());
                        output.accept(ModItems.PURPLE_MUSHROOM_STEW.get());
                        output.accept(ModItems.ENDER_POTATO.get());
                        output.accept(ModItems.NETHER_POTATO.get());
                        output.accept(ModItems.AETHER_POTATO.get());
                        output.accept(ModItems.OVERWORLD_POTATO.get());
                        output.accept(ModItems.SPACE_POTATO.get());
                        output.accept(ModBlocks.TRAVELING_POTATO.get());
                        output.accept(ModBlocks.TRAVELING_ROOTS.get());
                        // Spawn egg and the VILLAGER_SPROUT block close the misc list.
                        output.accept(ModItems.SAPLING_SPRITE_SPAWN_EGG.get());
                        output.accept(ModBlocks.VILLAGER_SPROUT.get());
                    }).build());
    /**
     * Attaches the deferred register to the mod event bus so the five queued tabs are created when
     * the creative tab registry event fires. It must run once during mod construction, before
     * registry events are dispatched; if it never runs, none of the tabs exist and any get() on
     * the tab suppliers fails.
     */
    public static void register(IEventBus modEventBus) {
        // Registration happens through the shared CREATIVE_MODE_TABS object, so all tab fields
        // must already be initialised, which the static initialisers ensure once this class is
        // loaded by this call.
        CREATIVE_MODE_TABS.register(modEventBus);
    }
}
