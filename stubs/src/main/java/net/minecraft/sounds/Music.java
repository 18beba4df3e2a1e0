// Stand-in for Minecraft's Music, with only the members this mod, its start and its tests call.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public record Music(Holder<SoundEvent> event, int minDelay, int maxDelay, boolean replaceCurrentMusic) {

}
