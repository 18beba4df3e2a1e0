/*
 * Creates one Feature instance per id and adds each one to the rubysmod feature registry,
 * deferring construction until the registry event runs. Most entries take no configuration. The
 * three dungeon entries share one class and differ only by a tier value, while the two sand-floor
 * entries share another class and differ by the blocks and the flag they pass. Other code reaches
 * a feature either through its holder here or through its namespaced id in data files, and neither
 * works until register has been called with the mod event bus.
 */
package com.fenrovio.rubysmod.registry;

import com.fenrovio.rubysmod.worldgen.AetherBloomFeature;
import com.fenrovio.rubysmod.worldgen.AetherDungeonFeature;
import com.fenrovio.rubysmod.worldgen.AetherVillageFeature;
import com.fenrovio.rubysmod.worldgen.CastleVillageFeature;
import com.fenrovio.rubysmod.worldgen.DownwardMangroveFeature;
import com.fenrovio.rubysmod.worldgen.EndSandFloorFeature;
import com.fenrovio.rubysmod.worldgen.EndTempleFeature;
import com.fenrovio.rubysmod.worldgen.EndWallFeature;
import com.fenrovio.rubysmod.worldgen.GiantChorusTreeFeature;
import com.fenrovio.rubysmod.worldgen.GreenTreeFeature;
import com.fenrovio.rubysmod.worldgen.IcePillarFeature;
import com.fenrovio.rubysmod.worldgen.NetherCactusFeature;
import com.fenrovio.rubysmod.worldgen.PlumShroomFeature;
import com.fenrovio.rubysmod.worldgen.PlumVillageFeature;
import com.fenrovio.rubysmod.worldgen.PlumVinesFeature;
import com.fenrovio.rubysmod.worldgen.PurpleCactusFeature;
import com.fenrovio.rubysmod.worldgen.SidewaysBushFeature;
import com.fenrovio.rubysmod.worldgen.SkyrootTreeFeature;
import com.fenrovio.rubysmod.worldgen.SporeBlossomFeature;
import com.fenrovio.rubysmod.worldgen.StuntedCherryTreeFeature;
import com.fenrovio.rubysmod.worldgen.TieredObsidianPillarFeature;
import com.fenrovio.rubysmod.worldgen.TwistingGreyTreeFeature;
import com.fenrovio.rubysmod.worldgen.YellowHoneyFeature;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Every world-generation feature of the mod, each under the snake_case of its class name less "Feature";
 * the sapling configured features name the tree features by these ids.
 */
public final class ModFeatures {
    private ModFeatures() {}

    /**
     * Every holder below comes from this register, and the namespace string turns each name into
     * the id rubysmod:<name>.
     */
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(Registries.FEATURE, "rubysmod");

    /**
     * The holder's second type is the concrete feature class, so code that needs an
     * AetherBloomFeature can call get() without a cast. Because the codec is
     * NoneFeatureConfiguration.CODEC, data files that use this feature supply an empty config.
     */
    public static final DeferredHolder<Feature<?>, AetherBloomFeature> AETHER_BLOOM = FEATURES.register("aether_bloom",
            () -> new AetherBloomFeature(NoneFeatureConfiguration.CODEC));

    /**
     * Each constructor runs inside a supplier, so no feature object exists until the registry
     * event asks for it. A constructor that throws fails at that moment, not when the class loads.
     */
    public static final DeferredHolder<Feature<?>, AetherVillageFeature> AETHER_VILLAGE = FEATURES.register("aether_village",
            () -> new AetherVillageFeature(NoneFeatureConfiguration.CODEC));

    /**
     * These plain entries run alphabetically by id. Field order changes no id, so new entries can
     * keep that order.
     */
    public static final DeferredHolder<Feature<?>, CastleVillageFeature> CASTLE_VILLAGE = FEATURES.register("castle_village",
            () -> new CastleVillageFeature(NoneFeatureConfiguration.CODEC));

    /**
     * A changed id string breaks every data file that names the old rubysmod id, because the id is
     * the only link between them.
     */
    public static final DeferredHolder<Feature<?>, DownwardMangroveFeature> DOWNWARD_MANGROVE = FEATURES.register("downward_mangrove",
            () -> new DownwardMangroveFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, EndTempleFeature> END_TEMPLE = FEATURES.register("end_temple",
            () -> new EndTempleFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, EndWallFeature> END_WALL = FEATURES.register("end_wall",
            () -> new EndWallFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, GiantChorusTreeFeature> GIANT_CHORUS_TREE = FEATURES.register("giant_chorus_tree",
            () -> new GiantChorusTreeFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, GreenTreeFeature> GREEN_TREE = FEATURES.register("green_tree",
            () -> new GreenTreeFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, IcePillarFeature> ICE_PILLAR = FEATURES.register("ice_pillar",
            () -> new IcePillarFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, NetherCactusFeature> NETHER_CACTUS = FEATURES.register("nether_cactus",
            () -> new NetherCactusFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, PlumShroomFeature> PLUM_SHROOM = FEATURES.register("plum_shroom",
            () -> new PlumShroomFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, PlumVillageFeature> PLUM_VILLAGE = FEATURES.register("plum_village",
            () -> new PlumVillageFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, PlumVinesFeature> PLUM_VINES = FEATURES.register("plum_vines",
            () -> new PlumVinesFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, PurpleCactusFeature> PURPLE_CACTUS = FEATURES.register("purple_cactus",
            () -> new PurpleCactusFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, SidewaysBushFeature> SIDEWAYS_BUSH = FEATURES.register("sideways_bush",
            () -> new SidewaysBushFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, SkyrootTreeFeature> SKYROOT_TREE = FEATURES.register("skyroot_tree",
            () -> new SkyrootTreeFeature(NoneFeatureConfiguration.CODEC));

    /**
     * The rubysmod namespace keeps this id apart from any minecraft entry with the same name.
     */
    public static final DeferredHolder<Feature<?>, SporeBlossomFeature> SPORE_BLOSSOM = FEATURES.register("spore_blossom",
            () -> new SporeBlossomFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, StuntedCherryTreeFeature> STUNTED_CHERRY_TREE = FEATURES.register("stunted_cherry_tree",
            () -> new StuntedCherryTreeFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, TieredObsidianPillarFeature> TIERED_OBSIDIAN_PILLAR = FEATURES.register("tiered_obsidian_pillar",
            () -> new TieredObsidianPillarFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, TwistingGreyTreeFeature> TWISTING_GREY_TREE = FEATURES.register("twisting_grey_tree",
            () -> new TwistingGreyTreeFeature(NoneFeatureConfiguration.CODEC));

    public static final DeferredHolder<Feature<?>, YellowHoneyFeature> YELLOW_HONEY = FEATURES.register("yellow_honey",
            () -> new YellowHoneyFeature(NoneFeatureConfiguration.CODEC));

    /**
     * Three ids share AetherDungeonFeature, and the Tier argument is the only difference between
     * them. Each is still a separate feature in the registry, named after its tier rather than
     * after the class.
     */
    public static final DeferredHolder<Feature<?>, AetherDungeonFeature> BRONZE_DUNGEON = FEATURES.register("bronze_dungeon",
            () -> new AetherDungeonFeature(NoneFeatureConfiguration.CODEC, AetherDungeonFeature.Tier.BRONZE));

    /**
     * Same class as bronze_dungeon, built with Tier.SILVER.
     */
    public static final DeferredHolder<Feature<?>, AetherDungeonFeature> SILVER_DUNGEON = FEATURES.register("silver_dungeon",
            () -> new AetherDungeonFeature(NoneFeatureConfiguration.CODEC, AetherDungeonFeature.Tier.SILVER));

    /**
     * Same class again, built with Tier.GOLD.
     */
    public static final DeferredHolder<Feature<?>, AetherDungeonFeature> GOLD_DUNGEON = FEATURES.register("gold_dungeon",
            () -> new AetherDungeonFeature(NoneFeatureConfiguration.CODEC, AetherDungeonFeature.Tier.GOLD));


    /** Blue sand falls upward, so it coats cave ceilings; its sandstone tops the floors. */
    public static final DeferredHolder<Feature<?>, EndSandFloorFeature> BLUE_END_SAND_FLOOR = FEATURES.register("blue_end_sand_floor",
            () -> new EndSandFloorFeature(NoneFeatureConfiguration.CODEC, ModBlocks.BLUE_SANDSTONE, ModBlocks.BLUE_SAND, true));

    /** Green sand falls sideways, so it coats open sides; its sandstone tops the floors. */
    public static final DeferredHolder<Feature<?>, EndSandFloorFeature> GREEN_END_SAND_FLOOR = FEATURES.register("green_end_sand_floor",
            () -> new EndSandFloorFeature(NoneFeatureConfiguration.CODEC, ModBlocks.GREEN_SANDSTONE, ModBlocks.GREEN_SAND, false));

    /**
     * Hands the register to the mod event bus. Until its registry event has run, get() on any
     * holder above has no value to return.
     */
    public static void register(IEventBus modEventBus) {
        FEATURES.register(modEventBus);
    }
}
