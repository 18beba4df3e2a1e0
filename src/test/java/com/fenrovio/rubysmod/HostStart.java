/*
 * Loads the mod outside a real launcher and can start a server. The constructor boots the game
 * registries, checks the mod id in neoforge.mods.toml against the @Mod value on RubysMod, and
 * builds RubysMod with a fresh mod bus. It then registers every annotated event subscriber for the
 * chosen side and posts the load events in a fixed order. load keeps one client-side instance for
 * the whole run, so tests share a single loaded mod. main builds an instance from its arguments,
 * stores it in that same field, starts a server and prints what the mod registered.
 */
package com.fenrovio.rubysmod;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The host's part, and no more: loads the mod as NeoForge would into the stand-in game, then starts a server.
 * Run it with "server" to start as a dedicated server (client-only subscribers are left out).
 */
public final class HostStart {
    /**
     * Shared by load and main; once set, load returns it instead of building a second instance,
     * which would post every load event again.
     */
    private static HostStart loaded;

    public final Dist dist;
    /**
     * Private to this instance: RubysMod and the MOD-bus subscribers register on it, and the
     * constructor posts every load event here.
     */
    public final IEventBus modBus = BusBuilder.builder().build();
    /**
     * Holds each registered subscriber class with its bus, in the sorted order modClasses returns,
     * so main prints them in a stable order.
     */
    public final Map<Class<?>, EventBusSubscriber.Bus> subscribers = new LinkedHashMap<>();

    private HostStart(Dist dist) throws Exception {
        this.dist = dist;
        // Boots the vanilla registries before RubysMod is constructed and before the registries
        // are walked below.
        Bootstrap.bootStrap();
        String modId = declaredModId();
        // The id read from the toml must equal the annotation value, or loading stops before any
        // mod code runs.
        if (!RubysMod.class.getAnnotation(Mod.class).value().equals(modId)) {
            throw new IllegalStateException("No @Mod class for the declared mod id " + modId);
        }
        new RubysMod(modBus, new ModContainer(modId));
        for (Class<?> type : modClasses()) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // A class is skipped unless its annotation names this dist, so with DEDICATED_SERVER a
            // client-only subscriber is not registered.
            if (subscriber == null || !Arrays.asList(subscriber.value()).contains(dist)) continue;
            (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            subscribers.put(type, subscriber.bus());
        }
        // NeoForge's order: every vanilla registry in turn, then its own, which it adds as it loads.
        Objects.requireNonNull(NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS);
        // One RegisterEvent per registry, carrying the registry and its key, lets handlers for any
        // registry add their entries.
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) modBus.post(new RegisterEvent(registry.key(), registry));
        // Block entity and attribute events come after the registry events, once blocks and entity
        // types are registered.
        modBus.post(new BlockEntityTypeAddBlocksEvent());
        modBus.post(new EntityAttributeCreationEvent());
        // Renderer, screen and dimension-effect events are posted only on the client side; layer
        // definitions come before renderers, and the dispatcher reload follows both.
        if (dist.isClient()) {
            modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            Minecraft.getInstance().getEntityRenderDispatcher().onResourceManagerReload();
            modBus.post(new RegisterMenuScreensEvent());
            modBus.post(new RegisterDimensionSpecialEffectsEvent());
        }
    }

    /** The mod, loaded once per run as a client. */
    public static synchronized HostStart load() {
        // synchronized makes the null check and construction one step, so parallel callers cannot
        // build two instances.
        if (loaded == null) {
            try {
                loaded = new HostStart(Dist.CLIENT);
            } catch (Exception e) {
                // Any load failure becomes an unchecked exception with the cause kept; loaded
                // stays null, so a later call tries again.
                throw new IllegalStateException("The mod did not load", e);
            }
        }
        return loaded;
    }

    /** A new server with its levels, and the creative tabs built for it. */
    public MinecraftServer startServer() {
        MinecraftServer server = new MinecraftServer();
        // Every creative tab builds its contents after the server exists, because the display
        // parameters take its registry access.
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false, server.registryAccess()));
        }
        return server;
    }

    private static String declaredModId() throws IOException {
        try (InputStream in = HostStart.class.getResourceAsStream("/META-INF/neoforge.mods.toml")) {
            // Finds the first modId = "..." in the file, with spaces allowed around =; for modId =
            // "rubysmod" the group gives rubysmod.
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) throw new IllegalStateException("No mod id in neoforge.mods.toml");
            return m.group(1);
        }
    }

    /** Every class of the mod, from where RubysMod was loaded. */
    private static List<Class<?>> modClasses() throws IOException, URISyntaxException, ClassNotFoundException {
        // The location RubysMod's class was loaded from, as a path, is the root walked for class
        // files.
        Path root = Path.of(RubysMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            // Sorted, so classes load and subscribers register in the same order every run.
            for (Path p : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                // Handles either separator: com/fenrovio/rubysmod/RubysMod.class becomes
                // com.fenrovio.rubysmod.RubysMod.class, and cutting the six characters of .class
                // leaves the name given to Class.forName.
                String name = root.relativize(p).toString().replace('/', '.').replace('\\', '.');
                if (name.startsWith("com.fenrovio.rubysmod.")) classes.add(Class.forName(name.substring(0, name.length() - 6)));
            }
        }
        return classes;
    }

    public static void main(String[] args) throws Exception {
        // An argument equal to server picks the dedicated-server side; otherwise the client side,
        // as load uses.
        HostStart host = new HostStart(Arrays.asList(args).contains("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        // Stored so load, if called later in the same run, returns this instance.
        loaded = host;
        MinecraftServer server = host.startServer();
        System.out.println("Loaded rubysmod as " + host.dist);
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            // Counts only ids in the rubysmod namespace, and prints a registry only when it holds
            // some.
            long own = registry.keySet().stream().filter(id -> id.getNamespace().equals("rubysmod")).count();
            if (own > 0) System.out.println("  " + registry.key().location() + ": " + own);
        }
        for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            System.out.println("  tab " + id + ": " + BuiltInRegistries.CREATIVE_MODE_TAB.get(id).getDisplayItems().size() + " entries");
        }
        host.subscribers.forEach((type, bus) -> System.out.println("  subscriber " + type.getSimpleName() + " on the " + bus + " bus"));
        for (ServerLevel level : server.getAllLevels()) {
            System.out.println("  level " + level.dimension().location() + ": y " + level.getMinBuildHeight() + ".." + level.getMaxBuildHeight());
        }
    }
}
