/*
 * Declares the mod's blocks. Each field holds a lazily built DeferredBlock in the rubysmod block
 * register, and all but four also get a matching BlockItem queued in ModItems.ITEMS; the four
 * without one are the two chorus torches and the two portals. The fields are filled during class
 * initialization by registerBlock, registerBlockNoItem or registerSapling, which only queue
 * suppliers. Those suppliers run when NeoForge fires block registration, after register(IEventBus)
 * has attached BLOCKS to the mod bus. Shared Properties builders such as woodProps and stoneProps
 * give whole families the same hardness, resistance and sound. Suppliers that read another block
 * through get() depend on that block being queued first, because a DeferredRegister registers
 * entries in the order they were queued.
 */
package com.fenrovio.rubysmod.registry;

import com.fenrovio.rubysmod.block.AercloudBlock;
import com.fenrovio.rubysmod.block.AetherPortalBlock;
import com.fenrovio.rubysmod.block.BombBlock;
import com.fenrovio.rubysmod.block.BombType;
import com.fenrovio.rubysmod.block.BounceAercloudBlock;
import com.fenrovio.rubysmod.block.ColorEnderChestBlock;
import com.fenrovio.rubysmod.block.CoolerBlock;
import com.fenrovio.rubysmod.block.CraftingTable5x5Block;
import com.fenrovio.rubysmod.block.EnderedstoneBlock;
import com.fenrovio.rubysmod.block.GlowingSapBlock;
import com.fenrovio.rubysmod.block.GravityAnchorBlock;
import com.fenrovio.rubysmod.block.GravityMode;
import com.fenrovio.rubysmod.block.IcestoneBlock;
import com.fenrovio.rubysmod.block.NetherCactusBlock;
import com.fenrovio.rubysmod.block.NetherSandBlock;
import com.fenrovio.rubysmod.block.OctarineBedBlock;
import com.fenrovio.rubysmod.block.OctarineGrassBlock;
import com.fenrovio.rubysmod.block.PlumTwistingVinesBlock;
import com.fenrovio.rubysmod.block.PlumTwistingVinesPlantBlock;
import com.fenrovio.rubysmod.block.PlumWeepingVinesBlock;
import com.fenrovio.rubysmod.block.PlumWeepingVinesPlantBlock;
import com.fenrovio.rubysmod.block.PurpleCactusBlock;
import com.fenrovio.rubysmod.block.PurpleMushroomBlock;
import com.fenrovio.rubysmod.block.ResonantEndstoneBlock;
import com.fenrovio.rubysmod.block.SidewaysFallingBlock;
import com.fenrovio.rubysmod.block.SpacePortalBlock;
import com.fenrovio.rubysmod.block.StructureChestBlock;
import com.fenrovio.rubysmod.block.SummoningStructureBlock;
import com.fenrovio.rubysmod.block.TravelingPotatoBlock;
import com.fenrovio.rubysmod.block.TravelingRootsBlock;
import com.fenrovio.rubysmod.block.UpwardFallingBlock;
import com.fenrovio.rubysmod.block.VerticalSlabBlock;
import com.fenrovio.rubysmod.block.VerticalStairsBlock;
import com.fenrovio.rubysmod.block.VillagerSproutBlock;
import com.fenrovio.rubysmod.block.WaterfallWallBlock;
import com.fenrovio.rubysmod.block.YellowRootsBlock;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.ConcretePowderBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.HalfTransparentBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TorchBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds static handles only. Touching any field or calling register runs the whole static
 * initializer, which queues every entry below in one pass, from the top of the class down.
 */
public final class ModBlocks {
    private ModBlocks() {
    }

    /**
     * Must stay the first field: static fields initialize in textual order, and each registerBlock
     * call below reads BLOCKS, so a field declared above it would find it still null. The
     * namespace becomes the first half of each id, so "practice_block" is registered as
     * rubysmod:practice_block.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("rubysmod");

    /**
     * The one-argument strength(0.5f) sets hardness and explosion resistance to the same value,
     * here 0.5 each. The lambda only builds the Block when the registry event asks for it, not
     * when this field is initialized.
     */
    public static final DeferredBlock<Block> PRACTICE_BLOCK = registerBlock(
            "practice_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(0.5f)
                    .sound(SoundType.GRAVEL))
    );

    /**
     * randomTicks() is what makes the game deliver random ticks to OctarineGrassBlock at all; an
     * overridden random-tick method would never be called without it. The light lambda ignores the
     * state, so each state of this block emits light level 3.
     */
    public static final DeferredBlock<OctarineGrassBlock> OCTARINE_GRASS_BLOCK = registerBlock(
            "octarine_grass_block",
            () -> new OctarineGrassBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(0.6f)
                    .randomTicks()
                    .lightLevel(state -> 3)
                    .sound(SoundType.GRASS))
    );

    /**
     * Built with explicit properties rather than woodProps, so hardness and resistance are both
     * 2.0. The other octarine wood pieces get 3.0 resistance from woodProps, and only this log and
     * the leaves carry light: 7 here.
     */
    public static final DeferredBlock<RotatedPillarBlock> OCTARINE_LOG = registerBlock(
            "octarine_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(2.0f)
                    .lightLevel(state -> 7)
                    .sound(SoundType.WOOD))
    );

    /**
     * Random ticks are what let a LeavesBlock decay once it is cut off from logs. noOcclusion
     * stops the leaves from hiding the faces of neighbouring blocks, so those faces show through
     * gaps in the leaf texture.
     */
    public static final DeferredBlock<LeavesBlock> OCTARINE_LEAVES = registerBlock(
            "octarine_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLUE)
                    .strength(0.2f)
                    .randomTicks()
                    .lightLevel(state -> 8)
                    .sound(SoundType.GRASS)
                    .noOcclusion())
    );

    /**
     * Through registerSapling this sapling grows the configured feature
     * rubysmod:giant_chorus_tree, not a feature named after the sapling. Both the block and its
     * item get the id rubysmod:octarine_sapling.
     */
    public static final DeferredBlock<SaplingBlock> OCTARINE_SAPLING = registerSapling(
            "octarine_sapling",
            "giant_chorus_tree",
            MapColor.COLOR_PURPLE
    );

    /**
     * Uses MapColor.PLANT where the other saplings use a dye-like color. Its feature key resolves
     * to rubysmod:skyroot_tree.
     */
    public static final DeferredBlock<SaplingBlock> SKYROOT_SAPLING = registerSapling(
            "skyroot_sapling",
            "skyroot_tree",
            MapColor.PLANT
    );

    public static final DeferredBlock<SaplingBlock> STUNTED_CHERRY_SAPLING = registerSapling(
            "stunted_cherry_sapling",
            "stunted_cherry_tree",
            MapColor.COLOR_PINK
    );

    /**
     * Only these three arguments differ among the five saplings. Hardness, sound, push reaction
     * and random ticking all come from registerSapling.
     */
    public static final DeferredBlock<SaplingBlock> GREEN_SAPLING = registerSapling(
            "green_sapling",
            "green_tree",
            MapColor.COLOR_GREEN
    );

    /**
     * The feature name does not follow the sapling name: grey_sapling looks up
     * rubysmod:twisting_grey_tree.
     */
    public static final DeferredBlock<SaplingBlock> GREY_SAPLING = registerSapling(
            "grey_sapling",
            "twisting_grey_tree",
            MapColor.COLOR_GRAY
    );

    /**
     * A plain Block, so it has no vine behaviour of its own. noCollission lets entities pass
     * through it, replaceable lets a placed block take its space, and instabreak makes it break in
     * one hit.
     */
    public static final DeferredBlock<Block> OCTARINE_VINE = registerBlock(
            "octarine_vine",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .noCollission()
                    .noOcclusion()
                    .replaceable()
                    .instabreak()
                    .lightLevel(state -> 6)
                    .sound(SoundType.GRASS))
    );

    /**
     * Unlike PLUM_NYLIUM it uses wood sound and a higher light level, 8, with hardness and
     * resistance both 0.2.
     */
    public static final DeferredBlock<Block> PLUM_WART = registerBlock(
            "plum_wart",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(0.2f)
                    .lightLevel(state -> 8)
                    .sound(SoundType.WOOD))
    );

    /**
     * randomTicks is set so PurpleMushroomBlock receives random ticks. Without collision and
     * occlusion it behaves like a small plant that entities walk through.
     */
    public static final DeferredBlock<PurpleMushroomBlock> PURPLE_MUSHROOM = registerBlock(
            "purple_mushroom",
            () -> new PurpleMushroomBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .noCollission()
                    .noOcclusion()
                    .instabreak()
                    .randomTicks()
                    .lightLevel(state -> 5)
                    .sound(SoundType.GRASS))
    );

    /**
     * A plain Block with no light or ticking, in contrast to PURPLE_MUSHROOM.
     */
    public static final DeferredBlock<Block> ORANGE_MUSHROOM_BLOCK = registerBlock(
            "orange_mushroom_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_ORANGE)
                    .strength(0.2f)
                    .sound(SoundType.WOOD))
    );

    /**
     * With noCollission the sap can still be mined at hardness 0.3, but entities move through it.
     * It emits light level 12, one of the brighter values in this class, where the maximum is 15.
     */
    public static final DeferredBlock<GlowingSapBlock> GLOWING_SAP_BLOCK = registerBlock(
            "glowing_sap_block",
            () -> new GlowingSapBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_LIGHT_BLUE)
                    .strength(0.3f)
                    .noCollission()
                    .noOcclusion()
                    .lightLevel(state -> 12)
                    .sound(SoundType.HONEY_BLOCK))
    );

    /**
     * The two-argument strength gives hardness 1.8 and resistance 6.0. requiresCorrectToolForDrops
     * means it drops nothing unless mined with the tool the block tags name. randomTicks feeds
     * WaterfallWallBlock's random-tick handling.
     */
    public static final DeferredBlock<WaterfallWallBlock> WATERFALL_WALL = registerBlock(
            "waterfall_wall",
            () -> new WaterfallWallBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.STONE)
                    .strength(1.8f, 6.0f)
                    .randomTicks()
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE))
    );

    /**
     * Resistance 1200 equals obsidian's explosion resistance, while hardness 4.0 keeps it mineable
     * in reasonable time.
     */
    public static final DeferredBlock<ResonantEndstoneBlock> RESONANT_ENDSTONE = registerBlock(
            "resonant_endstone",
            () -> new ResonantEndstoneBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GRAY)
                    .strength(4.0f, 1200.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE))
    );

    /**
     * A plain Block, so unlike a vanilla nylium nothing in this class makes it spread or tick. It
     * has a constant light level 3.
     */
    public static final DeferredBlock<Block> PLUM_NYLIUM = registerBlock(
            "plum_nylium",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(0.4f)
                    .lightLevel(state -> 3)
                    .sound(SoundType.NYLIUM))
    );

    /**
     * Same setup as PLUM_NYLIUM apart from its yellow map color and light level 4.
     */
    public static final DeferredBlock<Block> YELLOW_NYLIUM = registerBlock(
            "yellow_nylium",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_YELLOW)
                    .strength(0.4f)
                    .lightLevel(state -> 4)
                    .sound(SoundType.NYLIUM))
    );

    /**
     * Custom class but without randomTicks, so YellowRootsBlock gets no random ticks from these
     * properties.
     */
    public static final DeferredBlock<YellowRootsBlock> YELLOW_ROOTS = registerBlock(
            "yellow_roots",
            () -> new YellowRootsBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_YELLOW)
                    .noCollission()
                    .instabreak()
                    .noOcclusion()
                    .sound(SoundType.GRASS))
    );

    /**
     * Hardness 5.0, resistance 6.0; it needs the correct tool to drop anything.
     */
    public static final DeferredBlock<Block> ENDERITE_ORE = registerBlock(
            "enderite_ore",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.SAND)
                    .strength(5.0f, 6.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE))
    );

    /**
     * Has no requiresCorrectToolForDrops, so it drops by hand despite stone sound and hardness
     * 3.0. Resistance is 9.0 and light is 6.
     */
    public static final DeferredBlock<SummoningStructureBlock> SUMMONING_STRUCTURE = registerBlock(
            "summoning_structure",
            () -> new SummoningStructureBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(3.0f, 9.0f)
                    .lightLevel(state -> 6)
                    .sound(SoundType.STONE))
    );

    /**
     * Metal sound, hardness 6.0 and resistance 7.0, which makes it slightly harder than
     * ENDERITE_ORE.
     */
    public static final DeferredBlock<Block> ENDERITE_BLOCK = registerBlock(
            "enderite_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(6.0f, 7.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.METAL))
    );

    /**
     * Breaks quickly at hardness 0.5 yet resists explosions at 1200. The grass sound matches the
     * bomb blocks below.
     */
    public static final DeferredBlock<EnderedstoneBlock> ENDEREDSTONE_BLOCK = registerBlock(
            "enderedstone_block",
            () -> new EnderedstoneBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_RED)
                    .strength(0.5f, 1200.0f)
                    .sound(SoundType.GRASS))
    );

    /**
     * The eight bomb blocks share strength 0.5/1200 and grass sound; only the BombType handed to
     * BombBlock and the map color differ, so behaviour is told apart inside BombBlock by that
     * type.
     */
    public static final DeferredBlock<BombBlock> MEGA_BOMB = registerBlock(
            "mega_bomb",
            () -> new BombBlock(BombType.MEGA, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_RED)
                    .strength(0.5f, 1200.0f)
                    .sound(SoundType.GRASS))
    );

    /**
     * Uses BombType.LAUNCHER with a light-blue map color.
     */
    public static final DeferredBlock<BombBlock> LAUNCH_BOMB = registerBlock(
            "launch_bomb",
            () -> new BombBlock(BombType.LAUNCHER, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_LIGHT_BLUE)
                    .strength(0.5f, 1200.0f)
                    .sound(SoundType.GRASS))
    );

    public static final DeferredBlock<BombBlock> CLUSTER_BOMB = registerBlock(
            "cluster_bomb",
            () -> new BombBlock(BombType.CLUSTER, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_ORANGE)
                    .strength(0.5f, 1200.0f)
                    .sound(SoundType.GRASS))
    );

    /**
     * Uses BombType.NUKE. The high resistance applies to this block like the others, so explosions
     * near it do not easily destroy it.
     */
    public static final DeferredBlock<BombBlock> NUKE_BOMB = registerBlock(
            "nuke_bomb",
            () -> new BombBlock(BombType.NUKE, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_YELLOW)
                    .strength(0.5f, 1200.0f)
                    .sound(SoundType.GRASS))
    );

    /**
     * Uses BombType.BUNKER_BUSTER with the metal map color.
     */
    public static final DeferredBlock<BombBlock> BUNKER_BUSTER = registerBlock(
            "bunker_buster",
            () -> new BombBlock(BombType.BUNKER_BUSTER, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(0.5f, 1200.0f)
                    .sound(SoundType.GRASS))
    );

    public static final DeferredBlock<BombBlock> HILLTOP_CLEARER = registerBlock(
            "hilltop_clearer",
            () -> new BombBlock(BombType.HILLTOP_CLEARER, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GREEN)
                    .strength(0.5f, 1200.0f)
                    .sound(SoundType.GRASS))
    );

    /**
     * Uses BombType.BLACK_HOLE with a black map color.
     */
    public static final DeferredBlock<BombBlock> BLACK_HOLE_BOMB = registerBlock(
            "black_hole_bomb",
            () -> new BombBlock(BombType.BLACK_HOLE, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(0.5f, 1200.0f)
                    .sound(SoundType.GRASS))
    );

    /**
     * The registry id is chunk_filler while the type passed is BombType.FILLER; the id string, not
     * the enum name, decides the block's registry name.
     */
    public static final DeferredBlock<BombBlock> CHUNK_FILLER = registerBlock(
            "chunk_filler",
            () -> new BombBlock(BombType.FILLER, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.STONE)
                    .strength(0.5f, 1200.0f)
                    .sound(SoundType.GRASS))
    );

    /**
     * Wood-like properties written out by hand: hardness and resistance both 2.5, with no tool
     * requirement.
     */
    public static final DeferredBlock<CraftingTable5x5Block> CRAFTING_TABLE_5X5 = registerBlock(
            "crafting_table_5x5",
            () -> new CraftingTable5x5Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.WOOD)
                    .strength(2.5f)
                    .sound(SoundType.WOOD))
    );

    /**
     * Same properties as CRAFTING_TABLE_5X5; the two differ only in block class.
     */
    public static final DeferredBlock<StructureChestBlock> STRUCTURE_CHEST = registerBlock(
            "structure_chest",
            () -> new StructureChestBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.WOOD)
                    .strength(2.5f)
                    .sound(SoundType.WOOD))
    );

    /**
     * The boolean is false here but true for BLUE_SANDSTONE, GRAVITITE_ORE and GRAVITITE_BLOCK;
     * its effect is decided in UpwardFallingBlock.
     */
    public static final DeferredBlock<UpwardFallingBlock> BLUE_SAND = registerBlock(
            "blue_sand",
            () -> new UpwardFallingBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLUE)
                    .strength(0.5f)
                    .sound(SoundType.SAND), false)
    );

    /**
     * BLUE_SANDSTONE_STAIRS later takes this block's default state as its base, so this entry must
     * stay queued before those stairs.
     */
    public static final DeferredBlock<UpwardFallingBlock> BLUE_SANDSTONE = registerBlock(
            "blue_sandstone",
            () -> new UpwardFallingBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLUE)
                    .strength(0.8f)
                    .sound(SoundType.STONE), true)
    );

    /**
     * SidewaysFallingBlock takes the same trailing boolean as UpwardFallingBlock: false for the
     * sand, true for the sandstone.
     */
    public static final DeferredBlock<SidewaysFallingBlock> GREEN_SAND = registerBlock(
            "green_sand",
            () -> new SidewaysFallingBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GREEN)
                    .strength(0.5f)
                    .sound(SoundType.SAND), false)
    );

    /**
     * GREEN_SANDSTONE_STAIRS reads this block through get(), so it must be registered before them,
     * as it is by being queued here first.
     */
    public static final DeferredBlock<SidewaysFallingBlock> GREEN_SANDSTONE = registerBlock(
            "green_sandstone",
            () -> new SidewaysFallingBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GREEN)
                    .strength(0.8f)
                    .sound(SoundType.STONE), true)
    );

    /**
     * noOcclusion keeps the faces of neighbouring blocks drawn, since the cactus does not fill a
     * whole cube's faces.
     */
    public static final DeferredBlock<PurpleCactusBlock> PURPLE_CACTUS = registerBlock(
            "purple_cactus",
            () -> new PurpleCactusBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(0.4f)
                    .noOcclusion()
                    .sound(SoundType.WOOL))
    );

    /**
     * Same properties as PURPLE_CACTUS except for the red map color; the behaviour differences are
     * in NetherCactusBlock.
     */
    public static final DeferredBlock<NetherCactusBlock> NETHER_CACTUS = registerBlock(
            "nether_cactus",
            () -> new NetherCactusBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_RED)
                    .strength(0.4f)
                    .noOcclusion()
                    .sound(SoundType.WOOL))
    );

    /**
     * Registered without an item, so this class gives the torch no BlockItem. SOUL_FIRE_FLAME is
     * the particle the TorchBlock emits. PushReaction.DESTROY makes a piston break the torch
     * instead of moving it.
     */
    public static final DeferredBlock<TorchBlock> CHORUS_TORCH = registerBlockNoItem(
            "chorus_torch",
            () -> new TorchBlock(ParticleTypes.SOUL_FIRE_FLAME, BlockBehaviour.Properties.of()
                    .noCollission()
                    .instabreak()
                    .lightLevel(state -> 14)
                    .sound(SoundType.WOOD)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * The wall-mounted form is a separate block with the same light level 14, particle and push
     * reaction as CHORUS_TORCH, and it also gets no item.
     */
    public static final DeferredBlock<WallTorchBlock> CHORUS_WALL_TORCH = registerBlockNoItem(
            "chorus_wall_torch",
            () -> new WallTorchBlock(ParticleTypes.SOUL_FIRE_FLAME, BlockBehaviour.Properties.of()
                    .noCollission()
                    .instabreak()
                    .lightLevel(state -> 14)
                    .sound(SoundType.WOOD)
                    .pushReaction(PushReaction.DESTROY))
    );

    /**
     * Same plant-like recipe as OCTARINE_VINE, without light: entities pass through it and a
     * placed block can replace it.
     */
    public static final DeferredBlock<Block> SIDEWAYS_BUSH = registerBlock(
            "sideways_bush",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GREEN)
                    .noCollission()
                    .noOcclusion()
                    .replaceable()
                    .instabreak()
                    .sound(SoundType.GRASS))
    );

    /**
     * Identical properties to SIDEWAYS_BUSH apart from the purple map color.
     */
    public static final DeferredBlock<Block> CHORUS_GRASS = registerBlock(
            "chorus_grass",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .noCollission()
                    .noOcclusion()
                    .replaceable()
                    .instabreak()
                    .sound(SoundType.GRASS))
    );

    /**
     * A plain Block with no random ticks, so it does not spread or change the way vanilla grass
     * does.
     */
    public static final DeferredBlock<Block> CHORUS_GRASS_BLOCK = registerBlock(
            "chorus_grass_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(0.6f)
                    .sound(SoundType.GRASS))
    );

    /**
     * woodProps gives hardness 2.0 and resistance 3.0 with no tool requirement. The same call is
     * repeated for each chorus wood piece, and each call builds its own Properties object.
     */
    public static final DeferredBlock<RotatedPillarBlock> CHORUS_LOG = registerBlock(
            "chorus_log",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<RotatedPillarBlock> CHORUS_WOOD = registerBlock(
            "chorus_wood",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    /**
     * A separate block from CHORUS_LOG; nothing in this class links a log to its stripped form, so
     * stripping must be wired up elsewhere.
     */
    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_CHORUS_LOG = registerBlock(
            "stripped_chorus_log",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_CHORUS_WOOD = registerBlock(
            "stripped_chorus_wood",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    /**
     * Must be queued before CHORUS_STAIRS, whose supplier reads this block's default state.
     */
    public static final DeferredBlock<Block> CHORUS_PLANKS = registerBlock(
            "chorus_planks",
            () -> new Block(woodProps(MapColor.COLOR_PURPLE))
    );

    /**
     * CHORUS_PLANKS.get() runs inside the supplier during block registration. It works only
     * because the planks were queued earlier and so are already registered; moving this field
     * above the planks would make get() fail.
     */
    public static final DeferredBlock<StairBlock> CHORUS_STAIRS = registerBlock(
            "chorus_stairs",
            () -> new StairBlock(CHORUS_PLANKS.get().defaultBlockState(), woodProps(MapColor.COLOR_PURPLE))
    );

    /**
     * SlabBlock takes only properties, so unlike the stairs it has no dependency on the planks
     * being registered first.
     */
    public static final DeferredBlock<SlabBlock> CHORUS_SLAB = registerBlock(
            "chorus_slab",
            () -> new SlabBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<FenceBlock> CHORUS_FENCE = registerBlock(
            "chorus_fence",
            () -> new FenceBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    /**
     * WoodType.OAK supplies the oak open and close sounds for this gate.
     */
    public static final DeferredBlock<FenceGateBlock> CHORUS_FENCE_GATE = registerBlock(
            "chorus_fence_gate",
            () -> new FenceGateBlock(WoodType.OAK, woodProps(MapColor.COLOR_PURPLE))
    );

    /**
     * BlockSetType.OAK lets the trapdoor open by hand and use oak sounds. noOcclusion is added
     * because a trapdoor does not cover full faces, and without it neighbouring faces would be
     * culled and leave see-through gaps.
     */
    public static final DeferredBlock<TrapDoorBlock> CHORUS_TRAPDOOR = registerBlock(
            "chorus_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.OAK, woodProps(MapColor.COLOR_PURPLE).noOcclusion())
    );

    /**
     * 30 is the number of ticks the button stays pressed, which is 1.5 seconds at 20 ticks per
     * second. buttonProps sets no map color.
     */
    public static final DeferredBlock<ButtonBlock> CHORUS_BUTTON = registerBlock(
            "chorus_button",
            () -> new ButtonBlock(BlockSetType.OAK, 30, buttonProps())
    );

    /**
     * With BlockSetType.OAK the plate uses oak's sensitivity, so any entity on it presses it, as
     * with wooden plates.
     */
    public static final DeferredBlock<PressurePlateBlock> CHORUS_PRESSURE_PLATE = registerBlock(
            "chorus_pressure_plate",
            () -> new PressurePlateBlock(BlockSetType.OAK, plateProps(MapColor.COLOR_PURPLE))
    );

    /**
     * Doors are two blocks tall and not full cubes, hence noOcclusion on top of woodProps. Each
     * woodProps call returns a new builder, so this chained call does not change the other chorus
     * blocks.
     */
    public static final DeferredBlock<DoorBlock> CHORUS_DOOR = registerBlock(
            "chorus_door",
            () -> new DoorBlock(BlockSetType.OAK, woodProps(MapColor.COLOR_PURPLE).noOcclusion())
    );

    /**
     * Leaves written out by hand with light level 4. They match leavesProps(COLOR_PURPLE) apart
     * from that light.
     */
    public static final DeferredBlock<LeavesBlock> PURPLE_LEAVES = registerBlock(
            "purple_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(0.2f)
                    .randomTicks()
                    .noOcclusion()
                    .lightLevel(state -> 4)
                    .sound(SoundType.GRASS))
    );

    /**
     * Hardness and resistance are both 3.0 and drops need the correct tool. AMBROSIUM_ORE and
     * ZANITE_ORE use the same numbers.
     */
    public static final DeferredBlock<Block> AETHERITE_ORE = registerBlock(
            "aetherite_ore",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.SNOW)
                    .strength(3.0f, 3.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE))
    );

    public static final DeferredBlock<Block> AETHERITE_BLOCK = registerBlock(
            "aetherite_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_LIGHT_BLUE)
                    .strength(5.0f, 6.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.METAL))
    );

    /**
     * The light lambda names its parameter s rather than state; both forms ignore the argument and
     * return a constant, here 4.
     */
    public static final DeferredBlock<Block> AMBROSIUM_ORE = registerBlock(
            "ambrosium_ore",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.SNOW)
                    .strength(3.0f, 3.0f)
                    .requiresCorrectToolForDrops()
                    .lightLevel(s -> 4)
                    .sound(SoundType.STONE))
    );

    public static final DeferredBlock<Block> ZANITE_ORE = registerBlock(
            "zanite_ore",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.SNOW)
                    .strength(3.0f, 3.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE))
    );

    /**
     * Hardness 4.0 is a step below the 5.0 of AETHERITE_BLOCK and ARKENIUM_BLOCK, with the same
     * 6.0 resistance.
     */
    public static final DeferredBlock<Block> ZANITE_BLOCK = registerBlock(
            "zanite_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_CYAN)
                    .strength(4.0f, 6.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.METAL))
    );

    /**
     * An ore that is also an UpwardFallingBlock with the flag set to true; it still needs the
     * correct tool to drop.
     */
    public static final DeferredBlock<UpwardFallingBlock> GRAVITITE_ORE = registerBlock(
            "gravitite_ore",
            () -> new UpwardFallingBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_LIGHT_GREEN)
                    .strength(3.0f, 3.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE), true)
    );

    /**
     * The storage block shares the ore's falling class and flag but has metal sound and hardness
     * 5.0.
     */
    public static final DeferredBlock<UpwardFallingBlock> GRAVITITE_BLOCK = registerBlock(
            "gravitite_block",
            () -> new UpwardFallingBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_LIGHT_GREEN)
                    .strength(5.0f, 6.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.METAL), true)
    );

    public static final DeferredBlock<Block> ARKENIUM_ORE = registerBlock(
            "arkenium_ore",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(3.0f, 3.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE))
    );

    public static final DeferredBlock<Block> ARKENIUM_BLOCK = registerBlock(
            "arkenium_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.METAL)
                    .strength(5.0f, 6.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.METAL))
    );

    /**
     * Resistance 3.0 is lower than hardness 4.0, so explosions remove it more easily than its
     * mining time suggests. It emits light level 6.
     */
    public static final DeferredBlock<Block> CONTINUUM_ORE = registerBlock(
            "continuum_ore",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_MAGENTA)
                    .strength(4.0f, 3.0f)
                    .requiresCorrectToolForDrops()
                    .lightLevel(s -> 6)
                    .sound(SoundType.STONE))
    );

    public static final DeferredBlock<Block> CONTINUUM_BLOCK = registerBlock(
            "continuum_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_MAGENTA)
                    .strength(5.0f, 6.0f)
                    .requiresCorrectToolForDrops()
                    .lightLevel(s -> 6)
                    .sound(SoundType.METAL))
    );

    /**
     * Written out by hand, but equal to stoneProps(MapColor.STONE): hardness 1.5, resistance 6.0,
     * tool required, stone sound.
     */
    public static final DeferredBlock<Block> MOONSTONE = registerBlock(
            "moonstone",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.STONE)
                    .strength(1.5f, 6.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE))
    );

    /**
     * HOLYSTONE_STAIRS reads this block through get(), so it must stay queued before them.
     */
    public static final DeferredBlock<Block> HOLYSTONE = registerBlock(
            "holystone",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.STONE)
                    .strength(1.5f, 6.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE))
    );

    /**
     * A plain Block with no random ticks, so nothing here makes it spread onto AETHER_DIRT.
     */
    public static final DeferredBlock<Block> AETHER_GRASS = registerBlock(
            "aether_grass",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_CYAN)
                    .strength(0.6f)
                    .sound(SoundType.GRASS))
    );

    public static final DeferredBlock<Block> AETHER_DIRT = registerBlock(
            "aether_dirt",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLUE)
                    .strength(0.5f)
                    .sound(SoundType.GRAVEL))
    );

    /**
     * Friction 1.1 is above both the default 0.6 and ice's 0.98, so entities keep more of their
     * speed on it than on ice.
     */
    public static final DeferredBlock<Block> QUICKSOIL = registerBlock(
            "quicksoil",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_YELLOW)
                    .strength(0.5f)
                    .friction(1.1f)
                    .sound(SoundType.SAND))
    );

    /**
     * Shares QUICKSOIL's friction 1.1 and adds light level 6 and glass sound. noOcclusion lets the
     * blocks behind it stay visible.
     */
    public static final DeferredBlock<Block> QUICKSOIL_GLASS = registerBlock(
            "quicksoil_glass",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_YELLOW)
                    .strength(0.3f)
                    .friction(1.1f)
                    .lightLevel(s -> 6)
                    .noOcclusion()
                    .sound(SoundType.GLASS))
    );

    /**
     * Hardness 2.0 and resistance 8.0, making it tougher than stoneProps blocks against
     * explosions.
     */
    public static final DeferredBlock<Block> CARVED_STONE = registerBlock(
            "carved_stone",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.STONE)
                    .strength(2.0f, 8.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE))
    );

    /**
     * Light level 15 is the maximum. Otherwise it matches CARVED_STONE.
     */
    public static final DeferredBlock<Block> LIGHT_CARVED_STONE = registerBlock(
            "light_carved_stone",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.STONE)
                    .strength(2.0f, 8.0f)
                    .requiresCorrectToolForDrops()
                    .lightLevel(s -> 15)
                    .sound(SoundType.STONE))
    );

    public static final DeferredBlock<Block> ANGELIC_STONE = registerBlock(
            "angelic_stone",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_WHITE)
                    .strength(2.0f, 8.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE))
    );

    /**
     * The lit counterpart of ANGELIC_STONE, with the same strength and a constant light level 15.
     */
    public static final DeferredBlock<Block> LIGHT_ANGELIC_STONE = registerBlock(
            "light_angelic_stone",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.TERRACOTTA_WHITE)
                    .strength(2.0f, 8.0f)
                    .requiresCorrectToolForDrops()
                    .lightLevel(s -> 15)
                    .sound(SoundType.STONE))
    );

    /**
     * Soft at 0.2 with wool sound; its behaviour beyond these properties lives in AercloudBlock.
     */
    public static final DeferredBlock<AercloudBlock> AERCLOUD = registerBlock(
            "aercloud",
            () -> new AercloudBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.SNOW)
                    .strength(0.2f)
                    .sound(SoundType.WOOL))
    );

    /**
     * The trailing number is the only constructor difference from GOLDEN_AERCLOUD apart from map
     * color: 0.9 here against 1.6 there.
     */
    public static final DeferredBlock<BounceAercloudBlock> BLUE_AERCLOUD = registerBlock(
            "blue_aercloud",
            () -> new BounceAercloudBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_LIGHT_BLUE)
                    .strength(0.2f)
                    .sound(SoundType.WOOL), 0.9)
    );

    public static final DeferredBlock<BounceAercloudBlock> GOLDEN_AERCLOUD = registerBlock(
            "golden_aercloud",
            () -> new BounceAercloudBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_YELLOW)
                    .strength(0.2f)
                    .sound(SoundType.WOOL), 1.6)
    );

    /**
     * randomTicks makes IcestoneBlock receive random ticks. Drops require the correct tool, even
     * though it uses glass sound.
     */
    public static final DeferredBlock<IcestoneBlock> ICESTONE = registerBlock(
            "icestone",
            () -> new IcestoneBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.ICE)
                    .strength(1.5f, 6.0f)
                    .requiresCorrectToolForDrops()
                    .randomTicks()
                    .sound(SoundType.GLASS))
    );

    /**
     * Resistance 2000 is the highest in this class, so explosions barely affect it, while hardness
     * 1.0 keeps it quick to mine.
     */
    public static final DeferredBlock<Block> AEROGEL = registerBlock(
            "aerogel",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.SNOW)
                    .strength(1.0f, 2000.0f)
                    .noOcclusion()
                    .sound(SoundType.GLASS))
    );

    /**
     * Explicit properties give hardness and resistance 2.0 each. SKYROOT_WOOD and the stripped
     * skyroot pieces use woodProps and so get 3.0 resistance.
     */
    public static final DeferredBlock<RotatedPillarBlock> SKYROOT_LOG = registerBlock(
            "skyroot_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.WOOD)
                    .strength(2.0f)
                    .sound(SoundType.WOOD))
    );

    /**
     * Leaves without light, matching leavesProps(MapColor.PLANT).
     */
    public static final DeferredBlock<LeavesBlock> SKYROOT_LEAVES = registerBlock(
            "skyroot_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(0.2f)
                    .randomTicks()
                    .noOcclusion()
                    .sound(SoundType.GRASS))
    );

    /**
     * Queued before SKYROOT_STAIRS, whose supplier takes this block's default state. Like the log
     * it uses 2.0 for both strength values.
     */
    public static final DeferredBlock<Block> SKYROOT_PLANKS = registerBlock(
            "skyroot_planks",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.WOOD)
                    .strength(2.0f)
                    .sound(SoundType.WOOD))
    );

    public static final DeferredBlock<RotatedPillarBlock> SKYROOT_WOOD = registerBlock(
            "skyroot_wood",
            () -> new RotatedPillarBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_SKYROOT_LOG = registerBlock(
            "stripped_skyroot_log",
            () -> new RotatedPillarBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_SKYROOT_WOOD = registerBlock(
            "stripped_skyroot_wood",
            () -> new RotatedPillarBlock(woodProps(MapColor.WOOD))
    );

    /**
     * SKYROOT_PLANKS.get() only resolves because the planks are queued earlier and registered
     * first.
     */
    public static final DeferredBlock<StairBlock> SKYROOT_STAIRS = registerBlock(
            "skyroot_stairs",
            () -> new StairBlock(SKYROOT_PLANKS.get().defaultBlockState(), woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<SlabBlock> SKYROOT_SLAB = registerBlock(
            "skyroot_slab",
            () -> new SlabBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<FenceBlock> SKYROOT_FENCE = registerBlock(
            "skyroot_fence",
            () -> new FenceBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<FenceGateBlock> SKYROOT_FENCE_GATE = registerBlock(
            "skyroot_fence_gate",
            () -> new FenceGateBlock(WoodType.OAK, woodProps(MapColor.WOOD))
    );

    /**
     * Same trapdoor setup as the chorus set: BlockSetType.OAK and noOcclusion on a fresh woodProps
     * builder.
     */
    public static final DeferredBlock<TrapDoorBlock> SKYROOT_TRAPDOOR = registerBlock(
            "skyroot_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.OAK, woodProps(MapColor.WOOD).noOcclusion())
    );

    public static final DeferredBlock<ButtonBlock> SKYROOT_BUTTON = registerBlock(
            "skyroot_button",
            () -> new ButtonBlock(BlockSetType.OAK, 30, buttonProps())
    );

    public static final DeferredBlock<PressurePlateBlock> SKYROOT_PRESSURE_PLATE = registerBlock(
            "skyroot_pressure_plate",
            () -> new PressurePlateBlock(BlockSetType.OAK, plateProps(MapColor.WOOD))
    );

    public static final DeferredBlock<DoorBlock> SKYROOT_DOOR = registerBlock(
            "skyroot_door",
            () -> new DoorBlock(BlockSetType.OAK, woodProps(MapColor.WOOD).noOcclusion())
    );

    /**
     * Same plant properties as CHORUS_GRASS except for the yellow map color.
     */
    public static final DeferredBlock<Block> AETHER_BLOOM = registerBlock(
            "aether_bloom",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_YELLOW)
                    .noCollission()
                    .noOcclusion()
                    .replaceable()
                    .instabreak()
                    .sound(SoundType.GRASS))
    );

    /**
     * Registered with no item, so players cannot hold it from this class. Hardness 0.5 keeps it
     * breakable, DESTROY makes pistons break it, and light level 11 lights the portal frame.
     */
    public static final DeferredBlock<AetherPortalBlock> AETHER_PORTAL = registerBlockNoItem(
            "aether_portal",
            () -> new AetherPortalBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_LIGHT_BLUE)
                    .noCollission()
                    .noOcclusion()
                    .lightLevel(s -> 11)
                    .strength(0.5f)
                    .pushReaction(PushReaction.DESTROY)
                    .sound(SoundType.GLASS))
    );

    /**
     * Mirrors AETHER_PORTAL apart from the purple map color and its SpacePortalBlock class.
     */
    public static final DeferredBlock<SpacePortalBlock> SPACE_PORTAL = registerBlockNoItem(
            "space_portal",
            () -> new SpacePortalBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .noCollission()
                    .noOcclusion()
                    .lightLevel(s -> 11)
                    .strength(0.5f)
                    .pushReaction(PushReaction.DESTROY)
                    .sound(SoundType.GLASS))
    );

    /**
     * A plain Block with no GravityMode, unlike the two GravityAnchorBlock entries below, so it
     * has no anchor behaviour from this class. Its light level is 2 against their 9.
     */
    public static final DeferredBlock<Block> GRAVITY_ANCHOR = registerBlock(
            "gravity_anchor",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(3.0f)
                    .lightLevel(state -> 2)
                    .sound(SoundType.METAL))
    );

    /**
     * GravityMode.UP is passed into the block; ALL_AROUND_GRAVITY_ANCHOR differs only by using
     * GravityMode.AROUND.
     */
    public static final DeferredBlock<GravityAnchorBlock> UP_GRAVITY_ANCHOR = registerBlock(
            "up_gravity_anchor",
            () -> new GravityAnchorBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(3.0f)
                    .lightLevel(state -> 9)
                    .sound(SoundType.METAL), GravityMode.UP)
    );

    public static final DeferredBlock<GravityAnchorBlock> ALL_AROUND_GRAVITY_ANCHOR = registerBlock(
            "all_around_gravity_anchor",
            () -> new GravityAnchorBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(3.0f)
                    .lightLevel(state -> 9)
                    .sound(SoundType.METAL), GravityMode.AROUND)
    );

    /**
     * randomTicks gives TravelingPotatoBlock its random ticks. The rooted-dirt sound is the only
     * use of that sound in this class.
     */
    public static final DeferredBlock<TravelingPotatoBlock> TRAVELING_POTATO = registerBlock(
            "traveling_potato",
            () -> new TravelingPotatoBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BROWN)
                    .strength(0.5f)
                    .randomTicks()
                    .sound(SoundType.ROOTED_DIRT))
    );

    /**
     * Also ticks randomly, like TRAVELING_POTATO, but uses the dirt map color and wood sound.
     */
    public static final DeferredBlock<TravelingRootsBlock> TRAVELING_ROOTS = registerBlock(
            "traveling_roots",
            () -> new TravelingRootsBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.DIRT)
                    .strength(0.5f)
                    .randomTicks()
                    .sound(SoundType.WOOD))
    );

    /**
     * A ticking plant-like block: no collision or occlusion, broken in one hit, with random ticks
     * for VillagerSproutBlock.
     */
    public static final DeferredBlock<VillagerSproutBlock> VILLAGER_SPROUT = registerBlock(
            "villager_sprout",
            () -> new VillagerSproutBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .noCollission()
                    .noOcclusion()
                    .instabreak()
                    .randomTicks()
                    .sound(SoundType.GRASS))
    );

    /**
     * Of the two weeping-vine entries only this one enables randomTicks; the _PLANT block does
     * not, so random-tick growth can only come from this one.
     */
    public static final DeferredBlock<PlumWeepingVinesBlock> PLUM_WEEPING_VINES = registerBlock(
            "plum_weeping_vines",
            () -> new PlumWeepingVinesBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .noCollission()
                    .instabreak()
                    .randomTicks()
                    .lightLevel(state -> 3)
                    .sound(SoundType.WEEPING_VINES))
    );

    /**
     * No randomTicks here, so this block never receives random ticks. Its light level 3 matches
     * PLUM_WEEPING_VINES so a vine chain glows evenly.
     */
    public static final DeferredBlock<PlumWeepingVinesPlantBlock> PLUM_WEEPING_VINES_PLANT = registerBlock(
            "plum_weeping_vines_plant",
            () -> new PlumWeepingVinesPlantBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .noCollission()
                    .instabreak()
                    .lightLevel(state -> 3)
                    .sound(SoundType.WEEPING_VINES))
    );

    /**
     * As with the weeping vines, only this twisting-vine entry enables random ticks.
     */
    public static final DeferredBlock<PlumTwistingVinesBlock> PLUM_TWISTING_VINES = registerBlock(
            "plum_twisting_vines",
            () -> new PlumTwistingVinesBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .noCollission()
                    .instabreak()
                    .randomTicks()
                    .lightLevel(state -> 3)
                    .sound(SoundType.TWISTING_VINES))
    );

    /**
     * Without random ticks, like PLUM_WEEPING_VINES_PLANT.
     */
    public static final DeferredBlock<PlumTwistingVinesPlantBlock> PLUM_TWISTING_VINES_PLANT = registerBlock(
            "plum_twisting_vines_plant",
            () -> new PlumTwistingVinesPlantBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .noCollission()
                    .instabreak()
                    .lightLevel(state -> 3)
                    .sound(SoundType.TWISTING_VINES))
    );

    /**
     * Queued before OCTARINE_STAIRS, which reads its default state.
     */
    public static final DeferredBlock<Block> OCTARINE_PLANKS = registerBlock(
            "octarine_planks",
            () -> new Block(woodProps(MapColor.COLOR_PURPLE))
    );

    /**
     * Relies on OCTARINE_PLANKS having been registered first, as with the other stairs.
     */
    public static final DeferredBlock<StairBlock> OCTARINE_STAIRS = registerBlock(
            "octarine_stairs",
            () -> new StairBlock(OCTARINE_PLANKS.get().defaultBlockState(), woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<SlabBlock> OCTARINE_SLAB = registerBlock(
            "octarine_slab",
            () -> new SlabBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    /**
     * The octarine wood, stripped log and stripped wood use woodProps with no light, unlike
     * OCTARINE_LOG.
     */
    public static final DeferredBlock<RotatedPillarBlock> OCTARINE_WOOD = registerBlock(
            "octarine_wood",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_OCTARINE_LOG = registerBlock(
            "stripped_octarine_log",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_OCTARINE_WOOD = registerBlock(
            "stripped_octarine_wood",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    /**
     * The stunted cherry wood family uses MapColor.TERRACOTTA_PINK, while its sapling and vertical
     * pieces use COLOR_PINK.
     */
    public static final DeferredBlock<RotatedPillarBlock> STUNTED_CHERRY_LOG = registerBlock(
            "stunted_cherry_log",
            () -> new RotatedPillarBlock(woodProps(MapColor.TERRACOTTA_PINK))
    );

    public static final DeferredBlock<RotatedPillarBlock> STUNTED_CHERRY_WOOD = registerBlock(
            "stunted_cherry_wood",
            () -> new RotatedPillarBlock(woodProps(MapColor.TERRACOTTA_PINK))
    );

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_STUNTED_CHERRY_LOG = registerBlock(
            "stripped_stunted_cherry_log",
            () -> new RotatedPillarBlock(woodProps(MapColor.TERRACOTTA_PINK))
    );

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_STUNTED_CHERRY_WOOD = registerBlock(
            "stripped_stunted_cherry_wood",
            () -> new RotatedPillarBlock(woodProps(MapColor.TERRACOTTA_PINK))
    );

    /**
     * Must stay queued ahead of STUNTED_CHERRY_STAIRS.
     */
    public static final DeferredBlock<Block> STUNTED_CHERRY_PLANKS = registerBlock(
            "stunted_cherry_planks",
            () -> new Block(woodProps(MapColor.TERRACOTTA_PINK))
    );

    public static final DeferredBlock<StairBlock> STUNTED_CHERRY_STAIRS = registerBlock(
            "stunted_cherry_stairs",
            () -> new StairBlock(STUNTED_CHERRY_PLANKS.get().defaultBlockState(), woodProps(MapColor.TERRACOTTA_PINK))
    );

    public static final DeferredBlock<SlabBlock> STUNTED_CHERRY_SLAB = registerBlock(
            "stunted_cherry_slab",
            () -> new SlabBlock(woodProps(MapColor.TERRACOTTA_PINK))
    );

    /**
     * These properties equal what leavesProps(MapColor.PLANT) would build; only the order of the
     * builder calls differs, and that has no effect.
     */
    public static final DeferredBlock<LeavesBlock> STUNTED_CHERRY_LEAVES = registerBlock(
            "stunted_cherry_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.PLANT)
                    .strength(0.2f)
                    .randomTicks()
                    .sound(SoundType.GRASS)
                    .noOcclusion())
    );

    public static final DeferredBlock<FenceBlock> OCTARINE_FENCE = registerBlock(
            "octarine_fence",
            () -> new FenceBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<FenceGateBlock> OCTARINE_FENCE_GATE = registerBlock(
            "octarine_fence_gate",
            () -> new FenceGateBlock(WoodType.OAK, woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<TrapDoorBlock> OCTARINE_TRAPDOOR = registerBlock(
            "octarine_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.OAK, woodProps(MapColor.COLOR_PURPLE).noOcclusion())
    );

    /**
     * 30 ticks pressed, oak sounds, and no map color, as with every buttonProps button.
     */
    public static final DeferredBlock<ButtonBlock> OCTARINE_BUTTON = registerBlock(
            "octarine_button",
            () -> new ButtonBlock(BlockSetType.OAK, 30, buttonProps())
    );

    public static final DeferredBlock<PressurePlateBlock> OCTARINE_PRESSURE_PLATE = registerBlock(
            "octarine_pressure_plate",
            () -> new PressurePlateBlock(BlockSetType.OAK, plateProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<FenceBlock> STUNTED_CHERRY_FENCE = registerBlock(
            "stunted_cherry_fence",
            () -> new FenceBlock(woodProps(MapColor.TERRACOTTA_PINK))
    );

    public static final DeferredBlock<FenceGateBlock> STUNTED_CHERRY_FENCE_GATE = registerBlock(
            "stunted_cherry_fence_gate",
            () -> new FenceGateBlock(WoodType.OAK, woodProps(MapColor.TERRACOTTA_PINK))
    );

    public static final DeferredBlock<TrapDoorBlock> STUNTED_CHERRY_TRAPDOOR = registerBlock(
            "stunted_cherry_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.OAK, woodProps(MapColor.TERRACOTTA_PINK).noOcclusion())
    );

    public static final DeferredBlock<ButtonBlock> STUNTED_CHERRY_BUTTON = registerBlock(
            "stunted_cherry_button",
            () -> new ButtonBlock(BlockSetType.OAK, 30, buttonProps())
    );

    public static final DeferredBlock<PressurePlateBlock> STUNTED_CHERRY_PRESSURE_PLATE = registerBlock(
            "stunted_cherry_pressure_plate",
            () -> new PressurePlateBlock(BlockSetType.OAK, plateProps(MapColor.TERRACOTTA_PINK))
    );

    public static final DeferredBlock<DoorBlock> OCTARINE_DOOR = registerBlock(
            "octarine_door",
            () -> new DoorBlock(BlockSetType.OAK, woodProps(MapColor.COLOR_PURPLE).noOcclusion())
    );

    public static final DeferredBlock<DoorBlock> STUNTED_CHERRY_DOOR = registerBlock(
            "stunted_cherry_door",
            () -> new DoorBlock(BlockSetType.OAK, woodProps(MapColor.TERRACOTTA_PINK).noOcclusion())
    );

    /**
     * lightLevel is chained onto a fresh woodProps builder, so only the stem and PLUM_HYPHAE glow
     * at level 5. The stripped forms below stay unlit.
     */
    public static final DeferredBlock<RotatedPillarBlock> PLUM_STEM = registerBlock(
            "plum_stem",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_PURPLE).lightLevel(state -> 5))
    );

    public static final DeferredBlock<RotatedPillarBlock> PLUM_HYPHAE = registerBlock(
            "plum_hyphae",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_PURPLE).lightLevel(state -> 5))
    );

    /**
     * Stripping removes the light: plain woodProps gives light level 0.
     */
    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_PLUM_STEM = registerBlock(
            "stripped_plum_stem",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_PLUM_HYPHAE = registerBlock(
            "stripped_plum_hyphae",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    /**
     * Queued ahead of PLUM_STAIRS, which reads its default state.
     */
    public static final DeferredBlock<Block> PLUM_PLANKS = registerBlock(
            "plum_planks",
            () -> new Block(woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<StairBlock> PLUM_STAIRS = registerBlock(
            "plum_stairs",
            () -> new StairBlock(PLUM_PLANKS.get().defaultBlockState(), woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<SlabBlock> PLUM_SLAB = registerBlock(
            "plum_slab",
            () -> new SlabBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    /**
     * Built through leavesProps, so it gets random ticks for decay and no light, unlike
     * OCTARINE_LEAVES.
     */
    public static final DeferredBlock<LeavesBlock> PLUM_LEAVES = registerBlock(
            "plum_leaves",
            () -> new LeavesBlock(leavesProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<FenceBlock> PLUM_FENCE = registerBlock(
            "plum_fence",
            () -> new FenceBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<FenceGateBlock> PLUM_FENCE_GATE = registerBlock(
            "plum_fence_gate",
            () -> new FenceGateBlock(WoodType.OAK, woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<TrapDoorBlock> PLUM_TRAPDOOR = registerBlock(
            "plum_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.OAK, woodProps(MapColor.COLOR_PURPLE).noOcclusion())
    );

    public static final DeferredBlock<ButtonBlock> PLUM_BUTTON = registerBlock(
            "plum_button",
            () -> new ButtonBlock(BlockSetType.OAK, 30, buttonProps())
    );

    public static final DeferredBlock<PressurePlateBlock> PLUM_PRESSURE_PLATE = registerBlock(
            "plum_pressure_plate",
            () -> new PressurePlateBlock(BlockSetType.OAK, plateProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<DoorBlock> PLUM_DOOR = registerBlock(
            "plum_door",
            () -> new DoorBlock(BlockSetType.OAK, woodProps(MapColor.COLOR_PURPLE).noOcclusion())
    );

    public static final DeferredBlock<RotatedPillarBlock> YELLOW_MANGROVE_LOG = registerBlock(
            "yellow_mangrove_log",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_YELLOW))
    );

    public static final DeferredBlock<RotatedPillarBlock> YELLOW_MANGROVE_WOOD = registerBlock(
            "yellow_mangrove_wood",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_YELLOW))
    );

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_YELLOW_MANGROVE_LOG = registerBlock(
            "stripped_yellow_mangrove_log",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_YELLOW))
    );

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_YELLOW_MANGROVE_WOOD = registerBlock(
            "stripped_yellow_mangrove_wood",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_YELLOW))
    );

    /**
     * Must be queued before YELLOW_MANGROVE_STAIRS.
     */
    public static final DeferredBlock<Block> YELLOW_MANGROVE_PLANKS = registerBlock(
            "yellow_mangrove_planks",
            () -> new Block(woodProps(MapColor.COLOR_YELLOW))
    );

    public static final DeferredBlock<StairBlock> YELLOW_MANGROVE_STAIRS = registerBlock(
            "yellow_mangrove_stairs",
            () -> new StairBlock(YELLOW_MANGROVE_PLANKS.get().defaultBlockState(), woodProps(MapColor.COLOR_YELLOW))
    );

    public static final DeferredBlock<SlabBlock> YELLOW_MANGROVE_SLAB = registerBlock(
            "yellow_mangrove_slab",
            () -> new SlabBlock(woodProps(MapColor.COLOR_YELLOW))
    );

    /**
     * wartProps gives hardness and resistance 0.6 with grass sound and no tool requirement.
     */
    public static final DeferredBlock<Block> YELLOW_MANGROVE_WART_BLOCK = registerBlock(
            "yellow_mangrove_wart_block",
            () -> new Block(wartProps(MapColor.COLOR_YELLOW))
    );

    public static final DeferredBlock<FenceBlock> YELLOW_MANGROVE_FENCE = registerBlock(
            "yellow_mangrove_fence",
            () -> new FenceBlock(woodProps(MapColor.COLOR_YELLOW))
    );

    public static final DeferredBlock<FenceGateBlock> YELLOW_MANGROVE_FENCE_GATE = registerBlock(
            "yellow_mangrove_fence_gate",
            () -> new FenceGateBlock(WoodType.OAK, woodProps(MapColor.COLOR_YELLOW))
    );

    public static final DeferredBlock<TrapDoorBlock> YELLOW_MANGROVE_TRAPDOOR = registerBlock(
            "yellow_mangrove_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.OAK, woodProps(MapColor.COLOR_YELLOW).noOcclusion())
    );

    public static final DeferredBlock<ButtonBlock> YELLOW_MANGROVE_BUTTON = registerBlock(
            "yellow_mangrove_button",
            () -> new ButtonBlock(BlockSetType.OAK, 30, buttonProps())
    );

    public static final DeferredBlock<PressurePlateBlock> YELLOW_MANGROVE_PRESSURE_PLATE = registerBlock(
            "yellow_mangrove_pressure_plate",
            () -> new PressurePlateBlock(BlockSetType.OAK, plateProps(MapColor.COLOR_YELLOW))
    );

    public static final DeferredBlock<DoorBlock> YELLOW_MANGROVE_DOOR = registerBlock(
            "yellow_mangrove_door",
            () -> new DoorBlock(BlockSetType.OAK, woodProps(MapColor.COLOR_YELLOW).noOcclusion())
    );

    /**
     * VerticalSlabBlock takes only properties, so, unlike StairBlock, it needs no other block to
     * be registered first.
     */
    public static final DeferredBlock<VerticalSlabBlock> OCTARINE_VERTICAL_SLAB = registerBlock(
            "octarine_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<VerticalSlabBlock> PLUM_VERTICAL_SLAB = registerBlock(
            "plum_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<VerticalSlabBlock> STUNTED_CHERRY_VERTICAL_SLAB = registerBlock(
            "stunted_cherry_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.COLOR_PINK))
    );

    public static final DeferredBlock<VerticalSlabBlock> YELLOW_MANGROVE_VERTICAL_SLAB = registerBlock(
            "yellow_mangrove_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.COLOR_YELLOW))
    );

    /**
     * Despite the vanilla material name, this is a new block with id rubysmod:oak_vertical_slab.
     * It copies nothing from vanilla oak and only gets woodProps.
     */
    public static final DeferredBlock<VerticalSlabBlock> OAK_VERTICAL_SLAB = registerBlock(
            "oak_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalSlabBlock> SPRUCE_VERTICAL_SLAB = registerBlock(
            "spruce_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.PODZOL))
    );

    /**
     * stoneProps requires the correct tool, so the stone-type vertical slabs drop nothing when
     * broken by hand.
     */
    public static final DeferredBlock<VerticalSlabBlock> END_STONE_BRICK_VERTICAL_SLAB = registerBlock(
            "end_stone_brick_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.SAND))
    );

    public static final DeferredBlock<VerticalSlabBlock> STONE_VERTICAL_SLAB = registerBlock(
            "stone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> COBBLESTONE_VERTICAL_SLAB = registerBlock(
            "cobblestone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> STONE_BRICK_VERTICAL_SLAB = registerBlock(
            "stone_brick_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> CHORUS_VERTICAL_SLAB = registerBlock(
            "chorus_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<VerticalSlabBlock> SKYROOT_VERTICAL_SLAB = registerBlock(
            "skyroot_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<VerticalSlabBlock> GREEN_VERTICAL_SLAB = registerBlock(
            "green_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<VerticalSlabBlock> GREY_VERTICAL_SLAB = registerBlock(
            "grey_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.COLOR_GRAY))
    );

    public static final DeferredBlock<VerticalSlabBlock> HOLYSTONE_VERTICAL_SLAB = registerBlock(
            "holystone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> GREY_STONE_VERTICAL_SLAB = registerBlock(
            "grey_stone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.COLOR_GRAY))
    );

    /**
     * Uses MapColor.QUARTZ, as do QUARTZ_VERTICAL_SLAB and the moonstone vertical stairs.
     */
    public static final DeferredBlock<VerticalSlabBlock> MOONSTONE_VERTICAL_SLAB = registerBlock(
            "moonstone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.QUARTZ))
    );

    public static final DeferredBlock<VerticalSlabBlock> BLUE_SANDSTONE_VERTICAL_SLAB = registerBlock(
            "blue_sandstone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.COLOR_BLUE))
    );

    public static final DeferredBlock<VerticalSlabBlock> GREEN_SANDSTONE_VERTICAL_SLAB = registerBlock(
            "green_sandstone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<VerticalSlabBlock> BIRCH_VERTICAL_SLAB = registerBlock(
            "birch_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalSlabBlock> JUNGLE_VERTICAL_SLAB = registerBlock(
            "jungle_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalSlabBlock> ACACIA_VERTICAL_SLAB = registerBlock(
            "acacia_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalSlabBlock> DARK_OAK_VERTICAL_SLAB = registerBlock(
            "dark_oak_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalSlabBlock> MANGROVE_VERTICAL_SLAB = registerBlock(
            "mangrove_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalSlabBlock> CHERRY_VERTICAL_SLAB = registerBlock(
            "cherry_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalSlabBlock> CRIMSON_VERTICAL_SLAB = registerBlock(
            "crimson_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalSlabBlock> WARPED_VERTICAL_SLAB = registerBlock(
            "warped_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalSlabBlock> BAMBOO_VERTICAL_SLAB = registerBlock(
            "bamboo_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.COLOR_YELLOW))
    );

    public static final DeferredBlock<VerticalSlabBlock> BAMBOO_MOSAIC_VERTICAL_SLAB = registerBlock(
            "bamboo_mosaic_vertical_slab",
            () -> new VerticalSlabBlock(woodProps(MapColor.COLOR_YELLOW))
    );

    public static final DeferredBlock<VerticalSlabBlock> MOSSY_COBBLESTONE_VERTICAL_SLAB = registerBlock(
            "mossy_cobblestone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> MOSSY_STONE_BRICK_VERTICAL_SLAB = registerBlock(
            "mossy_stone_brick_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> GRANITE_VERTICAL_SLAB = registerBlock(
            "granite_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> POLISHED_GRANITE_VERTICAL_SLAB = registerBlock(
            "polished_granite_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> DIORITE_VERTICAL_SLAB = registerBlock(
            "diorite_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> POLISHED_DIORITE_VERTICAL_SLAB = registerBlock(
            "polished_diorite_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> ANDESITE_VERTICAL_SLAB = registerBlock(
            "andesite_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> POLISHED_ANDESITE_VERTICAL_SLAB = registerBlock(
            "polished_andesite_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> COBBLED_DEEPSLATE_VERTICAL_SLAB = registerBlock(
            "cobbled_deepslate_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> POLISHED_DEEPSLATE_VERTICAL_SLAB = registerBlock(
            "polished_deepslate_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> DEEPSLATE_BRICK_VERTICAL_SLAB = registerBlock(
            "deepslate_brick_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> DEEPSLATE_TILE_VERTICAL_SLAB = registerBlock(
            "deepslate_tile_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> BRICK_VERTICAL_SLAB = registerBlock(
            "brick_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> PRISMARINE_VERTICAL_SLAB = registerBlock(
            "prismarine_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> PRISMARINE_BRICK_VERTICAL_SLAB = registerBlock(
            "prismarine_brick_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> DARK_PRISMARINE_VERTICAL_SLAB = registerBlock(
            "dark_prismarine_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> NETHER_BRICK_VERTICAL_SLAB = registerBlock(
            "nether_brick_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> RED_NETHER_BRICK_VERTICAL_SLAB = registerBlock(
            "red_nether_brick_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> PURPUR_VERTICAL_SLAB = registerBlock(
            "purpur_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> SMOOTH_QUARTZ_VERTICAL_SLAB = registerBlock(
            "smooth_quartz_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> SMOOTH_SANDSTONE_VERTICAL_SLAB = registerBlock(
            "smooth_sandstone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> SMOOTH_RED_SANDSTONE_VERTICAL_SLAB = registerBlock(
            "smooth_red_sandstone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> POLISHED_BLACKSTONE_VERTICAL_SLAB = registerBlock(
            "polished_blackstone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> POLISHED_BLACKSTONE_BRICK_VERTICAL_SLAB = registerBlock(
            "polished_blackstone_brick_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> MUD_BRICK_VERTICAL_SLAB = registerBlock(
            "mud_brick_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> TUFF_VERTICAL_SLAB = registerBlock(
            "tuff_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> POLISHED_TUFF_VERTICAL_SLAB = registerBlock(
            "polished_tuff_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> TUFF_BRICK_VERTICAL_SLAB = registerBlock(
            "tuff_brick_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> SMOOTH_STONE_VERTICAL_SLAB = registerBlock(
            "smooth_stone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalSlabBlock> QUARTZ_VERTICAL_SLAB = registerBlock(
            "quartz_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.QUARTZ))
    );

    public static final DeferredBlock<VerticalSlabBlock> SANDSTONE_VERTICAL_SLAB = registerBlock(
            "sandstone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.SAND))
    );

    public static final DeferredBlock<VerticalSlabBlock> CUT_SANDSTONE_VERTICAL_SLAB = registerBlock(
            "cut_sandstone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.SAND))
    );

    /**
     * The red sandstone slabs use COLOR_ORANGE, while the plain sandstone ones use SAND.
     */
    public static final DeferredBlock<VerticalSlabBlock> RED_SANDSTONE_VERTICAL_SLAB = registerBlock(
            "red_sandstone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.COLOR_ORANGE))
    );

    public static final DeferredBlock<VerticalSlabBlock> CUT_RED_SANDSTONE_VERTICAL_SLAB = registerBlock(
            "cut_red_sandstone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.COLOR_ORANGE))
    );

    public static final DeferredBlock<VerticalSlabBlock> BLACKSTONE_VERTICAL_SLAB = registerBlock(
            "blackstone_vertical_slab",
            () -> new VerticalSlabBlock(stoneProps(MapColor.COLOR_BLACK))
    );

    /**
     * The vertical stairs follow in alphabetical order and, like the vertical slabs, take only
     * properties, with no base block state.
     */
    public static final DeferredBlock<VerticalStairsBlock> ACACIA_VERTICAL_STAIRS = registerBlock(
            "acacia_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalStairsBlock> ANDESITE_VERTICAL_STAIRS = registerBlock(
            "andesite_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> BAMBOO_MOSAIC_VERTICAL_STAIRS = registerBlock(
            "bamboo_mosaic_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.COLOR_YELLOW))
    );

    public static final DeferredBlock<VerticalStairsBlock> BAMBOO_VERTICAL_STAIRS = registerBlock(
            "bamboo_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.COLOR_YELLOW))
    );

    public static final DeferredBlock<VerticalStairsBlock> BIRCH_VERTICAL_STAIRS = registerBlock(
            "birch_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalStairsBlock> BLACKSTONE_VERTICAL_STAIRS = registerBlock(
            "blackstone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.COLOR_BLACK))
    );

    public static final DeferredBlock<VerticalStairsBlock> BLUE_SANDSTONE_VERTICAL_STAIRS = registerBlock(
            "blue_sandstone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.COLOR_BLUE))
    );

    public static final DeferredBlock<VerticalStairsBlock> BRICK_VERTICAL_STAIRS = registerBlock(
            "brick_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> CHERRY_VERTICAL_STAIRS = registerBlock(
            "cherry_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalStairsBlock> CHORUS_VERTICAL_STAIRS = registerBlock(
            "chorus_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<VerticalStairsBlock> COBBLED_DEEPSLATE_VERTICAL_STAIRS = registerBlock(
            "cobbled_deepslate_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> COBBLESTONE_VERTICAL_STAIRS = registerBlock(
            "cobblestone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> CRIMSON_VERTICAL_STAIRS = registerBlock(
            "crimson_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalStairsBlock> CUT_RED_SANDSTONE_VERTICAL_STAIRS = registerBlock(
            "cut_red_sandstone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.COLOR_ORANGE))
    );

    public static final DeferredBlock<VerticalStairsBlock> CUT_SANDSTONE_VERTICAL_STAIRS = registerBlock(
            "cut_sandstone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.SAND))
    );

    public static final DeferredBlock<VerticalStairsBlock> DARK_OAK_VERTICAL_STAIRS = registerBlock(
            "dark_oak_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalStairsBlock> DARK_PRISMARINE_VERTICAL_STAIRS = registerBlock(
            "dark_prismarine_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> DEEPSLATE_BRICK_VERTICAL_STAIRS = registerBlock(
            "deepslate_brick_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> DEEPSLATE_TILE_VERTICAL_STAIRS = registerBlock(
            "deepslate_tile_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> DIORITE_VERTICAL_STAIRS = registerBlock(
            "diorite_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> END_STONE_BRICK_VERTICAL_STAIRS = registerBlock(
            "end_stone_brick_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.SAND))
    );

    public static final DeferredBlock<VerticalStairsBlock> GRANITE_VERTICAL_STAIRS = registerBlock(
            "granite_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> GREEN_SANDSTONE_VERTICAL_STAIRS = registerBlock(
            "green_sandstone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.COLOR_GREEN))
    );

    /**
     * Uses woodProps, so no tool is needed, while GREEN_SANDSTONE_VERTICAL_STAIRS uses stoneProps
     * and needs one.
     */
    public static final DeferredBlock<VerticalStairsBlock> GREEN_VERTICAL_STAIRS = registerBlock(
            "green_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<VerticalStairsBlock> GREY_STONE_VERTICAL_STAIRS = registerBlock(
            "grey_stone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.COLOR_GRAY))
    );

    public static final DeferredBlock<VerticalStairsBlock> GREY_VERTICAL_STAIRS = registerBlock(
            "grey_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.COLOR_GRAY))
    );

    public static final DeferredBlock<VerticalStairsBlock> HOLYSTONE_VERTICAL_STAIRS = registerBlock(
            "holystone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> JUNGLE_VERTICAL_STAIRS = registerBlock(
            "jungle_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalStairsBlock> MANGROVE_VERTICAL_STAIRS = registerBlock(
            "mangrove_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalStairsBlock> MOONSTONE_VERTICAL_STAIRS = registerBlock(
            "moonstone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.QUARTZ))
    );

    public static final DeferredBlock<VerticalStairsBlock> MOSSY_COBBLESTONE_VERTICAL_STAIRS = registerBlock(
            "mossy_cobblestone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> MOSSY_STONE_BRICK_VERTICAL_STAIRS = registerBlock(
            "mossy_stone_brick_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> MUD_BRICK_VERTICAL_STAIRS = registerBlock(
            "mud_brick_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> NETHER_BRICK_VERTICAL_STAIRS = registerBlock(
            "nether_brick_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> OAK_VERTICAL_STAIRS = registerBlock(
            "oak_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalStairsBlock> OCTARINE_VERTICAL_STAIRS = registerBlock(
            "octarine_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<VerticalStairsBlock> PLUM_VERTICAL_STAIRS = registerBlock(
            "plum_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.COLOR_PURPLE))
    );

    public static final DeferredBlock<VerticalStairsBlock> POLISHED_ANDESITE_VERTICAL_STAIRS = registerBlock(
            "polished_andesite_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> POLISHED_BLACKSTONE_BRICK_VERTICAL_STAIRS = registerBlock(
            "polished_blackstone_brick_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> POLISHED_BLACKSTONE_VERTICAL_STAIRS = registerBlock(
            "polished_blackstone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> POLISHED_DEEPSLATE_VERTICAL_STAIRS = registerBlock(
            "polished_deepslate_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> POLISHED_DIORITE_VERTICAL_STAIRS = registerBlock(
            "polished_diorite_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> POLISHED_GRANITE_VERTICAL_STAIRS = registerBlock(
            "polished_granite_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> POLISHED_TUFF_VERTICAL_STAIRS = registerBlock(
            "polished_tuff_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> PRISMARINE_BRICK_VERTICAL_STAIRS = registerBlock(
            "prismarine_brick_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> PRISMARINE_VERTICAL_STAIRS = registerBlock(
            "prismarine_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> PURPUR_VERTICAL_STAIRS = registerBlock(
            "purpur_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> QUARTZ_VERTICAL_STAIRS = registerBlock(
            "quartz_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.QUARTZ))
    );

    public static final DeferredBlock<VerticalStairsBlock> RED_NETHER_BRICK_VERTICAL_STAIRS = registerBlock(
            "red_nether_brick_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> RED_SANDSTONE_VERTICAL_STAIRS = registerBlock(
            "red_sandstone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.COLOR_ORANGE))
    );

    public static final DeferredBlock<VerticalStairsBlock> SANDSTONE_VERTICAL_STAIRS = registerBlock(
            "sandstone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.SAND))
    );

    public static final DeferredBlock<VerticalStairsBlock> SKYROOT_VERTICAL_STAIRS = registerBlock(
            "skyroot_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<VerticalStairsBlock> SMOOTH_QUARTZ_VERTICAL_STAIRS = registerBlock(
            "smooth_quartz_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> SMOOTH_RED_SANDSTONE_VERTICAL_STAIRS = registerBlock(
            "smooth_red_sandstone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> SMOOTH_SANDSTONE_VERTICAL_STAIRS = registerBlock(
            "smooth_sandstone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> SMOOTH_STONE_VERTICAL_STAIRS = registerBlock(
            "smooth_stone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> SPRUCE_VERTICAL_STAIRS = registerBlock(
            "spruce_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.PODZOL))
    );

    public static final DeferredBlock<VerticalStairsBlock> STONE_BRICK_VERTICAL_STAIRS = registerBlock(
            "stone_brick_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> STONE_VERTICAL_STAIRS = registerBlock(
            "stone_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> STUNTED_CHERRY_VERTICAL_STAIRS = registerBlock(
            "stunted_cherry_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.COLOR_PINK))
    );

    public static final DeferredBlock<VerticalStairsBlock> TUFF_BRICK_VERTICAL_STAIRS = registerBlock(
            "tuff_brick_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> TUFF_VERTICAL_STAIRS = registerBlock(
            "tuff_vertical_stairs",
            () -> new VerticalStairsBlock(stoneProps(MapColor.STONE))
    );

    public static final DeferredBlock<VerticalStairsBlock> WARPED_VERTICAL_STAIRS = registerBlock(
            "warped_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.WOOD))
    );

    public static final DeferredBlock<VerticalStairsBlock> YELLOW_MANGROVE_VERTICAL_STAIRS = registerBlock(
            "yellow_mangrove_vertical_stairs",
            () -> new VerticalStairsBlock(woodProps(MapColor.COLOR_YELLOW))
    );

    /**
     * The undyed chest passes null where the dyed ones below pass their DyeColor. Its id
     * rubysmod:ender_chest is kept apart from the vanilla minecraft:ender_chest by namespace.
     * Hardness 22.5 and resistance 600 are the vanilla ender chest's values.
     */
    public static final DeferredBlock<ColorEnderChestBlock> ENDER_CHEST = registerBlock(
            "ender_chest",
            () -> new ColorEnderChestBlock(null, BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_BLACK)
                    .strength(22.5f, 600.0f)
                    .requiresCorrectToolForDrops()
                    .lightLevel(s -> 7)
                    .sound(SoundType.STONE))
    );

    /**
     * Initialized after ENDER_CHEST and before OCTARINE_WOOL, so the dyed chests are queued
     * between them. It relies on BLOCKS already being set, as every registerBlock call does. It is
     * private and reached only through colorEnderChest and colorEnderChests.
     */
    private static final Map<DyeColor, DeferredBlock<ColorEnderChestBlock>> COLOR_ENDER_CHESTS = buildColorEnderChests();

    /**
     * Queues one chest, and through registerBlock one item, for each DyeColor in ordinal order;
     * vanilla's 16 dyes give 16 of each. The EnumMap keeps that ordinal order for iteration.
     * getName() yields the lowercase dye name, so LIGHT_BLUE becomes the id
     * rubysmod:light_blue_ender_chest.
     */
    private static Map<DyeColor, DeferredBlock<ColorEnderChestBlock>> buildColorEnderChests() {
        EnumMap<DyeColor, DeferredBlock<ColorEnderChestBlock>> map = new EnumMap<>(DyeColor.class);
        for (DyeColor color : DyeColor.values()) {
            // The enhanced-for variable is a fresh effectively final variable each iteration, so
            // each supplier keeps its own color when it runs later. mapColor(color) uses the
            // DyeColor overload that maps a dye to its map color.
            map.put(color, registerBlock(
                    color.getName() + "_ender_chest",
                    () -> new ColorEnderChestBlock(color, BlockBehaviour.Properties.of()
                            .mapColor(color)
                            .strength(22.5f, 600.0f)
                            .requiresCorrectToolForDrops()
                            .lightLevel(s -> 7)
                            .sound(SoundType.STONE))
            ));
        }
        // Returned as the EnumMap itself; only the private field keeps it.
        return map;
    }

    /**
     * Resolves the handle, so it only works after block registration has run. Each non-null
     * DyeColor has an entry because the builder loops over all values(). A null color finds no
     * entry in the EnumMap, and the following get() then throws a NullPointerException.
     */
    public static ColorEnderChestBlock colorEnderChest(DyeColor color) {
        return COLOR_ENDER_CHESTS.get(color).get();
    }

    /**
     * Returns the map's live values view in DyeColor ordinal order. These are handles, not blocks,
     * so the method can be called before registration; get() on each one must wait until
     * registration has run.
     */
    public static Collection<DeferredBlock<ColorEnderChestBlock>> colorEnderChests() {
        return COLOR_ENDER_CHESTS.values();
    }

    /**
     * ignitedByLava lets lava set the wool on fire. Hardness and resistance are both 0.8.
     */
    public static final DeferredBlock<Block> OCTARINE_WOOL = registerBlock(
            "octarine_wool",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(0.8f)
                    .sound(SoundType.WOOL)
                    .ignitedByLava())
    );

    /**
     * strength 0.1 makes the carpet break almost at once, and it shares the wool's lava
     * flammability.
     */
    public static final DeferredBlock<CarpetBlock> OCTARINE_CARPET = registerBlock(
            "octarine_carpet",
            () -> new CarpetBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(0.1f)
                    .sound(SoundType.WOOL)
                    .ignitedByLava())
    );

    /**
     * Hardness 1.25 and resistance 4.2 are vanilla terracotta's values, and drops need the correct
     * tool.
     */
    public static final DeferredBlock<Block> OCTARINE_TERRACOTTA = registerBlock(
            "octarine_terracotta",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(1.25f, 4.2f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE))
    );

    /**
     * Queued before OCTARINE_CONCRETE_POWDER, whose supplier needs this block instance. Hardness
     * 1.8 matches vanilla concrete.
     */
    public static final DeferredBlock<Block> OCTARINE_CONCRETE = registerBlock(
            "octarine_concrete",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(1.8f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE))
    );

    /**
     * ConcretePowderBlock receives the block it turns into on touching water.
     * OCTARINE_CONCRETE.get() resolves only because the concrete was queued first.
     */
    public static final DeferredBlock<ConcretePowderBlock> OCTARINE_CONCRETE_POWDER = registerBlock(
            "octarine_concrete_powder",
            () -> new ConcretePowderBlock(OCTARINE_CONCRETE.get(), BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(0.5f)
                    .sound(SoundType.SAND))
    );

    /**
     * A plain Block with a constant light lambda, so it always emits level 15 and has no on or off
     * state.
     */
    public static final DeferredBlock<Block> OCTARINE_LAMP = registerBlock(
            "octarine_lamp",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(0.3f)
                    .lightLevel(state -> 15)
                    .sound(SoundType.GLASS))
    );

    /**
     * DESTROY makes pistons break the bed instead of pushing it. noOcclusion keeps neighbouring
     * faces visible, since a bed is lower than a full block.
     */
    public static final DeferredBlock<OctarineBedBlock> OCTARINE_BED = registerBlock(
            "octarine_bed",
            () -> new OctarineBedBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_PURPLE)
                    .strength(0.2f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .pushReaction(PushReaction.DESTROY)
                    .ignitedByLava())
    );

    /**
     * stoneProps(COLOR_GRAY); queued before GREY_STONE_STAIRS, which reads its default state.
     */
    public static final DeferredBlock<Block> GREY_STONE = registerBlock(
            "grey_stone",
            () -> new Block(stoneProps(MapColor.COLOR_GRAY))
    );

    public static final DeferredBlock<RotatedPillarBlock> GREY_LOG = registerBlock(
            "grey_log",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_GRAY))
    );

    /**
     * Same wartProps recipe as YELLOW_MANGROVE_WART_BLOCK, in gray.
     */
    public static final DeferredBlock<Block> GREY_WART_BLOCK = registerBlock(
            "grey_wart_block",
            () -> new Block(wartProps(MapColor.COLOR_GRAY))
    );

    /**
     * HalfTransparentBlock skips drawing the face between two of the same block, so panes of green
     * glass placed together show no inner seams. noOcclusion keeps other blocks behind it visible.
     */
    public static final DeferredBlock<HalfTransparentBlock> GREEN_GLASS = registerBlock(
            "green_glass",
            () -> new HalfTransparentBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GREEN)
                    .strength(0.3f)
                    .sound(SoundType.GLASS)
                    .noOcclusion())
    );

    /**
     * A plain Block with no random ticks, like the other custom grass blocks here that are not
     * OctarineGrassBlock.
     */
    public static final DeferredBlock<Block> GREEN_GRASS_BLOCK = registerBlock(
            "green_grass_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_GREEN)
                    .strength(0.6f)
                    .sound(SoundType.GRASS))
    );

    /**
     * Unlike OCTARINE_LOG and SKYROOT_LOG, this log uses woodProps and so has resistance 3.0.
     */
    public static final DeferredBlock<RotatedPillarBlock> GREEN_LOG = registerBlock(
            "green_log",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<Block> GREEN_WART_BLOCK = registerBlock(
            "green_wart_block",
            () -> new Block(wartProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<RotatedPillarBlock> GREEN_WOOD = registerBlock(
            "green_wood",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_GREEN_LOG = registerBlock(
            "stripped_green_log",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_GREEN_WOOD = registerBlock(
            "stripped_green_wood",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_GREEN))
    );

    /**
     * Queued ahead of GREEN_STAIRS, which reads its default state.
     */
    public static final DeferredBlock<Block> GREEN_PLANKS = registerBlock(
            "green_planks",
            () -> new Block(woodProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<StairBlock> GREEN_STAIRS = registerBlock(
            "green_stairs",
            () -> new StairBlock(GREEN_PLANKS.get().defaultBlockState(), woodProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<SlabBlock> GREEN_SLAB = registerBlock(
            "green_slab",
            () -> new SlabBlock(woodProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<FenceBlock> GREEN_FENCE = registerBlock(
            "green_fence",
            () -> new FenceBlock(woodProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<FenceGateBlock> GREEN_FENCE_GATE = registerBlock(
            "green_fence_gate",
            () -> new FenceGateBlock(WoodType.OAK, woodProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<TrapDoorBlock> GREEN_TRAPDOOR = registerBlock(
            "green_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.OAK, woodProps(MapColor.COLOR_GREEN).noOcclusion())
    );

    public static final DeferredBlock<ButtonBlock> GREEN_BUTTON = registerBlock(
            "green_button",
            () -> new ButtonBlock(BlockSetType.OAK, 30, buttonProps())
    );

    public static final DeferredBlock<PressurePlateBlock> GREEN_PRESSURE_PLATE = registerBlock(
            "green_pressure_plate",
            () -> new PressurePlateBlock(BlockSetType.OAK, plateProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<DoorBlock> GREEN_DOOR = registerBlock(
            "green_door",
            () -> new DoorBlock(BlockSetType.OAK, woodProps(MapColor.COLOR_GREEN).noOcclusion())
    );

    public static final DeferredBlock<RotatedPillarBlock> GREY_WOOD = registerBlock(
            "grey_wood",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_GRAY))
    );

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_GREY_LOG = registerBlock(
            "stripped_grey_log",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_GRAY))
    );

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_GREY_WOOD = registerBlock(
            "stripped_grey_wood",
            () -> new RotatedPillarBlock(woodProps(MapColor.COLOR_GRAY))
    );

    /**
     * Queued ahead of GREY_STAIRS, which needs it registered first.
     */
    public static final DeferredBlock<Block> GREY_PLANKS = registerBlock(
            "grey_planks",
            () -> new Block(woodProps(MapColor.COLOR_GRAY))
    );

    public static final DeferredBlock<StairBlock> GREY_STAIRS = registerBlock(
            "grey_stairs",
            () -> new StairBlock(GREY_PLANKS.get().defaultBlockState(), woodProps(MapColor.COLOR_GRAY))
    );

    public static final DeferredBlock<SlabBlock> GREY_SLAB = registerBlock(
            "grey_slab",
            () -> new SlabBlock(woodProps(MapColor.COLOR_GRAY))
    );

    public static final DeferredBlock<FenceBlock> GREY_FENCE = registerBlock(
            "grey_fence",
            () -> new FenceBlock(woodProps(MapColor.COLOR_GRAY))
    );

    public static final DeferredBlock<FenceGateBlock> GREY_FENCE_GATE = registerBlock(
            "grey_fence_gate",
            () -> new FenceGateBlock(WoodType.OAK, woodProps(MapColor.COLOR_GRAY))
    );

    public static final DeferredBlock<TrapDoorBlock> GREY_TRAPDOOR = registerBlock(
            "grey_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.OAK, woodProps(MapColor.COLOR_GRAY).noOcclusion())
    );

    public static final DeferredBlock<ButtonBlock> GREY_BUTTON = registerBlock(
            "grey_button",
            () -> new ButtonBlock(BlockSetType.OAK, 30, buttonProps())
    );

    public static final DeferredBlock<PressurePlateBlock> GREY_PRESSURE_PLATE = registerBlock(
            "grey_pressure_plate",
            () -> new PressurePlateBlock(BlockSetType.OAK, plateProps(MapColor.COLOR_GRAY))
    );

    public static final DeferredBlock<DoorBlock> GREY_DOOR = registerBlock(
            "grey_door",
            () -> new DoorBlock(BlockSetType.OAK, woodProps(MapColor.COLOR_GRAY).noOcclusion())
    );

    /**
     * Sand-like in sound and in strength 0.5, but a NetherSandBlock rather than a falling block
     * class from this file.
     */
    public static final DeferredBlock<NetherSandBlock> NETHER_SAND = registerBlock(
            "nether_sand",
            () -> new NetherSandBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_ORANGE)
                    .strength(0.5f)
                    .sound(SoundType.SAND))
    );

    /**
     * Glass sound and light level 6, yet drops still need the correct tool.
     */
    public static final DeferredBlock<CoolerBlock> COOLER = registerBlock(
            "cooler",
            () -> new CoolerBlock(BlockBehaviour.Properties.of()
                    .mapColor(MapColor.COLOR_LIGHT_BLUE)
                    .strength(1.2f)
                    .sound(SoundType.GLASS)
                    .lightLevel(s -> 6)
                    .requiresCorrectToolForDrops())
    );

    /**
     * stoneFamilyProps(MapColor.STONE, true) gives hardness 1.5, resistance 6.0, stone sound and a
     * tool requirement, the same result as stoneProps(MapColor.STONE). The base state comes from
     * HOLYSTONE, queued much earlier.
     */
    public static final DeferredBlock<StairBlock> HOLYSTONE_STAIRS = registerBlock(
            "holystone_stairs",
            () -> new StairBlock(HOLYSTONE.get().defaultBlockState(), stoneFamilyProps(MapColor.STONE, true))
    );

    public static final DeferredBlock<SlabBlock> HOLYSTONE_SLAB = registerBlock(
            "holystone_slab",
            () -> new SlabBlock(stoneFamilyProps(MapColor.STONE, true))
    );

    /**
     * WallBlock only needs properties, so its position relative to HOLYSTONE does not matter.
     */
    public static final DeferredBlock<WallBlock> HOLYSTONE_WALL = registerBlock(
            "holystone_wall",
            () -> new WallBlock(stoneFamilyProps(MapColor.STONE, true))
    );

    /**
     * Reads GREY_STONE, which is queued before it.
     */
    public static final DeferredBlock<StairBlock> GREY_STONE_STAIRS = registerBlock(
            "grey_stone_stairs",
            () -> new StairBlock(GREY_STONE.get().defaultBlockState(), stoneFamilyProps(MapColor.COLOR_GRAY, true))
    );

    public static final DeferredBlock<SlabBlock> GREY_STONE_SLAB = registerBlock(
            "grey_stone_slab",
            () -> new SlabBlock(stoneFamilyProps(MapColor.COLOR_GRAY, true))
    );

    public static final DeferredBlock<WallBlock> GREY_STONE_WALL = registerBlock(
            "grey_stone_wall",
            () -> new WallBlock(stoneFamilyProps(MapColor.COLOR_GRAY, true))
    );

    /**
     * Reads MOONSTONE, queued earlier in the class.
     */
    public static final DeferredBlock<StairBlock> MOONSTONE_STAIRS = registerBlock(
            "moonstone_stairs",
            () -> new StairBlock(MOONSTONE.get().defaultBlockState(), stoneFamilyProps(MapColor.STONE, true))
    );

    public static final DeferredBlock<SlabBlock> MOONSTONE_SLAB = registerBlock(
            "moonstone_slab",
            () -> new SlabBlock(stoneFamilyProps(MapColor.STONE, true))
    );

    public static final DeferredBlock<WallBlock> MOONSTONE_WALL = registerBlock(
            "moonstone_wall",
            () -> new WallBlock(stoneFamilyProps(MapColor.STONE, true))
    );

    /**
     * The base state comes from BLUE_SANDSTONE, an UpwardFallingBlock. sandstoneFamilyProps adds
     * no tool requirement, unlike the holystone, grey stone and moonstone families.
     */
    public static final DeferredBlock<StairBlock> BLUE_SANDSTONE_STAIRS = registerBlock(
            "blue_sandstone_stairs",
            () -> new StairBlock(BLUE_SANDSTONE.get().defaultBlockState(), sandstoneFamilyProps(MapColor.COLOR_BLUE))
    );

    public static final DeferredBlock<SlabBlock> BLUE_SANDSTONE_SLAB = registerBlock(
            "blue_sandstone_slab",
            () -> new SlabBlock(sandstoneFamilyProps(MapColor.COLOR_BLUE))
    );

    public static final DeferredBlock<WallBlock> BLUE_SANDSTONE_WALL = registerBlock(
            "blue_sandstone_wall",
            () -> new WallBlock(sandstoneFamilyProps(MapColor.COLOR_BLUE))
    );

    /**
     * Reads GREEN_SANDSTONE, queued earlier, for its base state.
     */
    public static final DeferredBlock<StairBlock> GREEN_SANDSTONE_STAIRS = registerBlock(
            "green_sandstone_stairs",
            () -> new StairBlock(GREEN_SANDSTONE.get().defaultBlockState(), sandstoneFamilyProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<SlabBlock> GREEN_SANDSTONE_SLAB = registerBlock(
            "green_sandstone_slab",
            () -> new SlabBlock(sandstoneFamilyProps(MapColor.COLOR_GREEN))
    );

    public static final DeferredBlock<WallBlock> GREEN_SANDSTONE_WALL = registerBlock(
            "green_sandstone_wall",
            () -> new WallBlock(sandstoneFamilyProps(MapColor.COLOR_GREEN))
    );

    /**
     * Builds stone-like properties at hardness 1.5 and resistance 6.0. Properties builder methods
     * change the object they are called on, so the discarded return value of
     * requiresCorrectToolForDrops still takes effect. With needsTool false the result drops when
     * broken by hand.
     */
    private static BlockBehaviour.Properties stoneFamilyProps(MapColor color, boolean needsTool) {
        BlockBehaviour.Properties p = BlockBehaviour.Properties.of().mapColor(color).strength(1.5f, 6.0f).sound(SoundType.STONE);
        if (needsTool) p.requiresCorrectToolForDrops();
        return p;
    }

    /**
     * strength(0.8f) sets hardness and resistance to 0.8 each. With no tool requirement these
     * blocks drop when broken by hand.
     */
    private static BlockBehaviour.Properties sandstoneFamilyProps(MapColor color) {
        return BlockBehaviour.Properties.of().mapColor(color).strength(0.8f).sound(SoundType.STONE);
    }

    /**
     * Builds a configured-feature key in the rubysmod namespace and a sapling that grows it. For
     * example, ("skyroot_sapling", "skyroot_tree", PLANT) gives key rubysmod:skyroot_tree and
     * block and item id rubysmod:skyroot_sapling. The key is only a name here, so the feature
     * itself must exist in the configured-feature registry for growth to find it.
     */
    private static DeferredBlock<SaplingBlock> registerSapling(String name, String treeFeature, MapColor color) {
        ResourceKey<ConfiguredFeature<?, ?>> key = ResourceKey.create(
                Registries.CONFIGURED_FEATURE,
                ResourceLocation.fromNamespaceAndPath("rubysmod", treeFeature)
        );
        // The TreeGrower is made once when the field is initialized, outside the supplier, and
        // each sapling gets its own. Its arguments are the name, then the mega tree, regular tree
        // and flowering tree features; only the regular tree is set, so there is no 2x2 or flower
        // variant. The sapling name doubles as the grower's name.
        TreeGrower grower = new TreeGrower(name, Optional.empty(), Optional.of(key), Optional.empty());
        // The sapling needs random ticks to advance its growth, breaks instantly, and is destroyed
        // rather than pushed by pistons.
        return registerBlock(
                name,
                () -> new SaplingBlock(grower, BlockBehaviour.Properties.of()
                        .mapColor(color)
                        .noCollission()
                        .randomTicks()
                        .instabreak()
                        .sound(SoundType.GRASS)
                        .pushReaction(PushReaction.DESTROY))
        );
    }

    /**
     * Returns a fresh builder on each call: hardness 2.0, resistance 3.0, wood sound and no tool
     * requirement. Callers chain noOcclusion or lightLevel onto it, and because each call is
     * fresh, those changes affect only that block.
     */
    private static BlockBehaviour.Properties woodProps(MapColor color) {
        return BlockBehaviour.Properties.of()
                .mapColor(color)
                .strength(2.0f, 3.0f)
                .sound(SoundType.WOOD);
    }

    /**
     * Returns a fresh builder at hardness 1.5 and resistance 6.0, with the correct tool required
     * for drops. Used by most stone-type vertical slabs and stairs and by GREY_STONE.
     */
    private static BlockBehaviour.Properties stoneProps(MapColor color) {
        return BlockBehaviour.Properties.of()
                .mapColor(color)
                .strength(1.5f, 6.0f)
                .requiresCorrectToolForDrops()
                .sound(SoundType.STONE);
    }

    /**
     * Random ticks let LeavesBlock decay, and noOcclusion keeps the blocks behind the leaves
     * visible. Hardness is 0.2 with no light.
     */
    private static BlockBehaviour.Properties leavesProps(MapColor color) {
        return BlockBehaviour.Properties.of()
                .mapColor(color)
                .strength(0.2f)
                .randomTicks()
                .sound(SoundType.GRASS)
                .noOcclusion();
    }

    /**
     * Hardness and resistance 0.6 with grass sound; no tool is needed.
     */
    private static BlockBehaviour.Properties wartProps(MapColor color) {
        return BlockBehaviour.Properties.of()
                .mapColor(color)
                .strength(0.6f)
                .sound(SoundType.GRASS);
    }

    /**
     * Sets no map color, so buttons keep the default from Properties.of(). noCollission lets
     * entities pass through the button, and hardness is 0.5.
     */
    private static BlockBehaviour.Properties buttonProps() {
        return BlockBehaviour.Properties.of()
                .noCollission()
                .strength(0.5f)
                .sound(SoundType.WOOD);
    }

    /**
     * forceSolidOn makes the plate count as solid even though it has no collision, and the map
     * color follows the family passed in.
     */
    private static BlockBehaviour.Properties plateProps(MapColor color) {
        return BlockBehaviour.Properties.of()
                .mapColor(color)
                .noCollission()
                .strength(0.5f)
                .forceSolidOn()
                .sound(SoundType.WOOD);
    }

    /**
     * Queues the block and then its BlockItem under the same name, so the item id equals the block
     * id. Both suppliers run later: the block during block registration, the item during item
     * registration, which NeoForge performs after blocks, so block.get() in the item supplier
     * finds a registered block.
     */
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * Queues only the block, so no item with this name comes from this class.
     */
    private static <T extends Block> DeferredBlock<T> registerBlockNoItem(String name, Supplier<T> block) {
        return BLOCKS.register(name, block);
    }

    /**
     * Uses a default Item.Properties. The entry lands in ModItems.ITEMS, so it only takes effect
     * if that register is also attached to the mod bus.
     */
    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block) {
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Attach this during mod construction, before registry events fire. Calling it also triggers
     * this class's static initializer, so all entries are queued before BLOCKS joins the bus. Only
     * BLOCKS is attached here; the item entries queued into ModItems.ITEMS need their own register
     * call.
     */
    public static void register(IEventBus modEventBus) {
        BLOCKS.register(modEventBus);
    }
}
