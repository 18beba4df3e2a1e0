// Stand-in for NeoForge's BiomeSpecialEffectsBuilder, with only the members this mod, its start and its tests call.
package net.neoforged.neoforge.common.world;

import java.util.Optional;

import net.minecraft.sounds.Music;

public class BiomeSpecialEffectsBuilder {
    private Music backgroundMusic;

    public BiomeSpecialEffectsBuilder backgroundMusic(Music music) {
        this.backgroundMusic = music;
        return this;
    }

    public Optional<Music> getBackgroundMusic() {
        return Optional.ofNullable(backgroundMusic);
    }
}
