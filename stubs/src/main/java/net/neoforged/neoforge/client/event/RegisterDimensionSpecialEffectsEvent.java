// Stand-in for NeoForge's RegisterDimensionSpecialEffectsEvent, with only the members this mod, its start and its tests call.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

/** Fired on the mod bus so mods register the effects their dimension types name. */
public class RegisterDimensionSpecialEffectsEvent extends Event {
    public void register(ResourceLocation effectsId, DimensionSpecialEffects effects) {
        DimensionSpecialEffects.EFFECTS.put(effectsId, effects);
    }
}
