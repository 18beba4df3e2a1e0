// Stand-in for Minecraft's MinecraftServer: the levels (the vanilla three and one per dimension file the mod ships)
// and the registries, read from the mod's own JSON where the code names it. Runs tasks at once.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.storage.loot.LootTable;

public class MinecraftServer {
    private final Map<String, JsonObject> data = readData();
    private final RegistryAccess registryAccess;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final RecipeManager recipeManager;

    public MinecraftServer() {
        Bootstrap.bootStrap();
        recipeManager = new RecipeManager(entries("recipe"));
        Registry<DimensionType> dimensionTypes = new Registry<>(Registries.DIMENSION_TYPE);
        dimensionTypes.registerHolder(ResourceLocation.withDefaultNamespace("overworld"), new DimensionType(-64, 384, DimensionType.OVERWORLD_EFFECTS));
        dimensionTypes.registerHolder(ResourceLocation.withDefaultNamespace("the_nether"), new DimensionType(0, 256, DimensionType.NETHER_EFFECTS));
        dimensionTypes.registerHolder(ResourceLocation.withDefaultNamespace("the_end"), new DimensionType(0, 256, DimensionType.END_EFFECTS));
        entries("dimension_type").forEach((id, json) -> dimensionTypes.registerHolder(id, new DimensionType(
                json.get("min_y").getAsInt(), json.get("height").getAsInt(), ResourceLocation.parse(json.get("effects").getAsString()))));

        Registry<Biome> biomes = new Registry<>(Registries.BIOME);
        // Only three vanilla biomes are registered, where the game has them all; below, a mod
        // biome file gives only its id and its contents are never read.
        for (ResourceKey<Biome> key : List.of(Biomes.PLAINS, Biomes.THE_END, Biomes.SMALL_END_ISLANDS)) {
            biomes.registerHolder(key.location(), new Biome());
        }
        entries("worldgen/biome").keySet().forEach(id -> biomes.registerHolder(id, new Biome()));

        Registry<Enchantment> enchantments = new Registry<>(Registries.ENCHANTMENT);
        // Enchantment and loot table files likewise give only their ids; the game decodes each
        // file's contents.
        entries("enchantment").keySet().forEach(id -> enchantments.registerHolder(id, new Enchantment()));

        Registry<LootTable> lootTables = new Registry<>(Registries.LOOT_TABLE);
        entries("loot_table").keySet().forEach(id -> lootTables.registerHolder(id, new LootTable()));

        Registry<ConfiguredFeature<?, ?>> configuredFeatures = new Registry<>(Registries.CONFIGURED_FEATURE);
        entries("worldgen/configured_feature").forEach((id, json) -> configuredFeatures.registerHolder(id, configured(id, json)));

        // The game's own #minecraft:dirt, which the mod's tag files (replace false) add to.
        for (Block dirt : List.of(Blocks.DIRT, Blocks.GRASS_BLOCK, Blocks.MYCELIUM, Blocks.ROOTED_DIRT)) {
            // Only four blocks are bound to #minecraft:dirt here; the game's tag also holds
            // podzol, coarse dirt, moss blocks, mud and muddy mangrove roots.
            BuiltInRegistries.BLOCK.bindTag(BlockTags.DIRT, BuiltInRegistries.BLOCK.getKey(dirt));
        }
        // The replace field is ignored and each value must be a plain block id; a tag reference
        // such as #minecraft:logs or an object entry throws here, where the game resolves both.
        entries("tags/block").forEach((id, json) -> json.getAsJsonArray("values").forEach(v -> BuiltInRegistries.BLOCK.bindTag(
                TagKey.create(Registries.BLOCK, id), ResourceLocation.parse(v.getAsString()))));

        List<Registry<?>> all = new ArrayList<>(BuiltInRegistries.REGISTRY.stream().toList());
        all.addAll(List.of(dimensionTypes, biomes, enchantments, lootTables, configuredFeatures));
        registryAccess = new RegistryAccess(all);

        Map<ResourceLocation, ResourceLocation> dimensions = new LinkedHashMap<>();
        for (String name : List.of("overworld", "the_nether", "the_end")) {
            dimensions.put(ResourceLocation.withDefaultNamespace(name), ResourceLocation.withDefaultNamespace(name));
        }
        // Only a dimension file's type field is read; its generator is ignored.
        entries("dimension").forEach((id, json) -> dimensions.put(id, ResourceLocation.parse(json.get("type").getAsString())));
        dimensions.forEach((id, type) -> {
            DimensionType dimensionType = dimensionTypes.get(type);
            if (dimensionType == null) throw new IllegalStateException("Dimension " + id + " names unknown type " + type);
            ResourceKey<Level> key = ResourceKey.create(Registries.DIMENSION, id);
            levels.put(key, new ServerLevel(this, key, dimensionType));
        });
    }

    /** A configured feature file names its feature by type; its configuration is the empty one. */
    private static ConfiguredFeature<?, ?> configured(ResourceLocation id, JsonObject json) {
        ResourceLocation type = ResourceLocation.parse(json.get("type").getAsString());
        @SuppressWarnings("unchecked")
        Feature<NoneFeatureConfiguration> feature = (Feature<NoneFeatureConfiguration>) BuiltInRegistries.FEATURE.get(type);
        if (feature == null) throw new IllegalStateException("Configured feature " + id + " names unknown feature " + type);
        return new ConfiguredFeature<>(feature, NoneFeatureConfiguration.INSTANCE);
    }

    /** The data files of one kind, e.g. "worldgen/biome", by id. */
    public Map<ResourceLocation, JsonObject> entries(String kind) {
        Map<ResourceLocation, JsonObject> found = new TreeMap<>();
        data.forEach((path, json) -> {
            int slash = path.indexOf('/');
            String rest = path.substring(slash + 1);
            if (rest.startsWith(kind + "/")) {
                String id = rest.substring(kind.length() + 1, rest.length() - ".json".length());
                found.put(ResourceLocation.fromNamespaceAndPath(path.substring(0, slash), id), json);
            }
        });
        return found;
    }

    /** Every data/ JSON file on the class path, by its path below data/. */
    private static Map<String, JsonObject> readData() {
        Map<String, JsonObject> files = new TreeMap<>();
        try {
            Enumeration<URL> roots = MinecraftServer.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if ("jar".equals(url.getProtocol())) {
                    try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                        for (JarEntry e : jar.stream().toList()) {
                            if (e.getName().startsWith("data/") && e.getName().endsWith(".json")) {
                                try (Reader r = new InputStreamReader(jar.getInputStream(e), StandardCharsets.UTF_8)) {
                                    files.put(e.getName().substring(5), parse(r));
                                }
                            }
                        }
                    }
                } else {
                    Path root = Path.of(url.toURI());
                    try (Stream<Path> walk = Files.walk(root)) {
                        for (Path p : walk.filter(p -> p.toString().endsWith(".json")).toList()) {
                            try (Reader r = Files.newBufferedReader(p)) {
                                files.put(root.relativize(p).toString().replace('\\', '/'), parse(r));
                            }
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Could not read the data files", e);
        }
        return files;
    }

    private static JsonObject parse(Reader reader) {
        JsonElement json = JsonParser.parseReader(reader);
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public ServerLevel getLevel(ResourceKey<Level> key) {
        return levels.get(key);
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    public Collection<ServerLevel> getAllLevels() {
        return levels.values();
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    /** Tasks run at once here. */
    public void execute(Runnable task) {
        task.run();
    }
}
