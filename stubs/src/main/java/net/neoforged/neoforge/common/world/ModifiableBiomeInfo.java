// Stand-in for NeoForge's ModifiableBiomeInfo, with only the members this mod, its start and its tests call.
package net.neoforged.neoforge.common.world;

public final class ModifiableBiomeInfo {
    private ModifiableBiomeInfo() {}

    public static final class BiomeInfo {
        private BiomeInfo() {}

        public static class Builder {
            private final BiomeSpecialEffectsBuilder specialEffects = new BiomeSpecialEffectsBuilder();

            public BiomeSpecialEffectsBuilder getSpecialEffects() {
                return specialEffects;
            }
        }
    }
}
