// Stand-in for NeoForge's NeoForgeRegistries, with only the members this mod, its start and its tests call.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.world.BiomeModifier;

public final class NeoForgeRegistries {
    private NeoForgeRegistries() {}

    /**
     * Added to BuiltInRegistries when this class loads; NeoForge adds it during its own registry
     * setup.
     */
    public static final Registry<MapCodec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS =
            BuiltInRegistries.add(new Registry<>(Keys.BIOME_MODIFIER_SERIALIZERS));

    public static final class Keys {
        private Keys() {}

        public static final ResourceKey<Registry<MapCodec<? extends BiomeModifier>>> BIOME_MODIFIER_SERIALIZERS =
                ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("neoforge", "biome_modifier_serializers"));
    }
}
