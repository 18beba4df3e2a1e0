/*
 * Wires client-side setup into NeoForge's mod event bus, with one static handler per registration
 * event. Each handler runs when its event fires during client startup. Because of Dist.CLIENT, the
 * class is subscribed only on the physical client, so a dedicated server never loads these client
 * classes. Entity layers and renderers are registered in separate events, so each model's entry in
 * registerLayers should stay matched with its entity's renderer below.
 */
package com.fenrovio.rubysmod.event;

import com.fenrovio.rubysmod.client.BronzeGuardianModel;
import com.fenrovio.rubysmod.client.BronzeGuardianRenderer;
import com.fenrovio.rubysmod.client.CraftingTable5x5Screen;
import com.fenrovio.rubysmod.client.MoaModel;
import com.fenrovio.rubysmod.client.MoaRenderer;
import com.fenrovio.rubysmod.client.SaplingSpriteModel;
import com.fenrovio.rubysmod.client.SaplingSpriteRenderer;
import com.fenrovio.rubysmod.client.SpaceDimensionEffects;
import com.fenrovio.rubysmod.registry.ModEntities;
import com.fenrovio.rubysmod.registry.ModMenus;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Client-only mod bus subscriber: registers entity model layers and renderers, the 5x5 crafting
 * screen and the Space dimension's special effects.
 */
@EventBusSubscriber(modid = "rubysmod", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ModClientEvents {

    /**
     * The handlers are static and found through the annotation, so no instance is ever needed.
     */
    private ModClientEvents() {}

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The method reference is handed over unevaluated, so the body layer is only built when
        // the game asks for it.
        event.registerLayerDefinition(SaplingSpriteModel.LAYER, SaplingSpriteModel::createBodyLayer);
        event.registerLayerDefinition(MoaModel.LAYER, MoaModel::createBodyLayer);
        event.registerLayerDefinition(BronzeGuardianModel.LAYER, BronzeGuardianModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() resolves the deferred entity type, so the entity registration must be complete
        // before this event fires.
        event.registerEntityRenderer(ModEntities.SAPLING_SPRITE.get(), SaplingSpriteRenderer::new);
        event.registerEntityRenderer(ModEntities.MOA.get(), MoaRenderer::new);
        event.registerEntityRenderer(ModEntities.BRONZE_GUARDIAN.get(), BronzeGuardianRenderer::new);
    }

    /**
     * Register the 5x5 crafting screen under its menu type.
     */
    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(
                ModMenus.CRAFTING_TABLE_5X5.get(),
                (menu, inventory, title) -> new CraftingTable5x5Screen(menu, inventory, title)
        );
    }

    /**
     * Register how the Space dimension looks, keyed by {@code rubysmod:space}.
     */
    @SubscribeEvent
    public static void registerDimensionEffects(RegisterDimensionSpecialEffectsEvent event) {
        // A dimension type picks up these effects only if it names this same id as its effects.
        event.register(ResourceLocation.fromNamespaceAndPath("rubysmod", "space"), new SpaceDimensionEffects());
    }
}
