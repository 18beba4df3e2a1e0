/*
 * Entry point of the mod: NeoForge constructs this class once during loading and passes it the mod
 * event bus. The constructor logs a startup line and then hands that bus to each registry class,
 * in the order of the calls below.
 */
package com.fenrovio.rubysmod;

import com.mojang.logging.LogUtils;
import com.fenrovio.rubysmod.item.ModArmorMaterials;
import com.fenrovio.rubysmod.registry.ModBiomeModifiers;
import com.fenrovio.rubysmod.registry.ModBiomeSources;
import com.fenrovio.rubysmod.registry.ModBlockEntities;
import com.fenrovio.rubysmod.registry.ModBlocks;
import com.fenrovio.rubysmod.registry.ModCreativeTabs;
import com.fenrovio.rubysmod.registry.ModEntities;
import com.fenrovio.rubysmod.registry.ModFeatures;
import com.fenrovio.rubysmod.registry.ModItems;
import com.fenrovio.rubysmod.registry.ModMenus;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.slf4j.Logger;

/**
 * The annotation value ties this class to the mod id, so the loader finds and instantiates it.
 */
@Mod(RubysMod.MOD_ID)
public class RubysMod {
    /**
     * Used as the id in the annotation above.
     */
    public static final String MOD_ID = "rubysmod";
    public static final Logger LOGGER = LogUtils.getLogger();

    public RubysMod(IEventBus modEventBus, ModContainer modContainer) {
        LOGGER.info("[Ruby's World] Waking up. One block at a time.");

        // Each register call gives the mod event bus to that registry class.
        ModBlocks.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenus.register(modEventBus);
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModFeatures.register(modEventBus);
        ModBiomeSources.register(modEventBus);
        ModBiomeModifiers.register(modEventBus);
        ModArmorMaterials.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
    }
}
