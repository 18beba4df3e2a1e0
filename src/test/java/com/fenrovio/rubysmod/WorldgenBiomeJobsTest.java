/*
 * Tests the End biome source and the End music biome modifier. Each test reads the data-pack JSON
 * through server.entries and checks that its type resolves to the mod's registered codec. It then
 * builds the object directly from registry holders and probes it. The biome source is sampled with
 * a Climate.Sampler whose only non-zero input is erosion. The modifier is run once for each phase
 * on fresh BiomeInfo builders.
 */
package com.fenrovio.rubysmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.neoforged.neoforge.common.world.BiomeModifier.Phase;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo.BiomeInfo;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

import com.fenrovio.rubysmod.registry.ModBiomes;
import com.fenrovio.rubysmod.worldgen.EndMusicBiomeModifier;
import com.fenrovio.rubysmod.worldgen.RubysEndBiomeSource;

class WorldgenBiomeJobsTest {
    /**
     * Looks up the biome holder in the server's registry and throws if the key is not registered.
     */
    private static Holder<Biome> biome(MinecraftServer server, ResourceKey<Biome> key) {
        return server.registryAccess().registryOrThrow(Registries.BIOME).getHolderOrThrow(key);
    }

    /**
     * Erosion is the fourth Climate.Sampler argument, and all other climate inputs read 0.
     */
    private static Climate.Sampler erosion(DensityFunction erosion) {
        DensityFunction zero = context -> 0;
        return new Climate.Sampler(zero, zero, zero, erosion, zero, zero);
    }

    @Test
    void j48EndBiomeSourceKeepsTheEndNearTheCentreThenFollowsErosion() {
        MinecraftServer server = TestGame.server();
        JsonObject source = server.entries("dimension").get(ResourceLocation.withDefaultNamespace("the_end"))
                .getAsJsonObject("generator").getAsJsonObject("biome_source");
        // The type string in the_end's generator must resolve to the mod's codec in the biome
        // source registry.
        assertSame(RubysEndBiomeSource.CODEC, BuiltInRegistries.BIOME_SOURCE.get(ResourceLocation.parse(source.get("type").getAsString())));
        // Decoding reads the five biomes from the registry; the game does that, so here they are handed over.
        RubysEndBiomeSource end = new RubysEndBiomeSource(biome(server, Biomes.THE_END), biome(server, Biomes.SMALL_END_ISLANDS),
                biome(server, ModBiomes.ENDESERT), biome(server, ModBiomes.END_BADLANDS), biome(server, ModBiomes.END_JUNGLE));
        // Five distinct biomes are expected, one per constructor argument.
        assertEquals(5, end.possibleBiomes().size());

        // The pairs set erosion values against the biome expected just outside the centre. For
        // example, 0.3 gives endesert, 0.25 and -0.0625 give badlands, -0.1 and -0.21875 give
        // jungle, and -0.5 gives small islands.
        Map<Double, ResourceKey<Biome>> bands = new LinkedHashMap<>();
        bands.put(0.3, ModBiomes.ENDESERT);
        bands.put(0.25, ModBiomes.END_BADLANDS);
        bands.put(-0.0625, ModBiomes.END_BADLANDS);
        bands.put(-0.1, ModBiomes.END_JUNGLE);
        bands.put(-0.21875, ModBiomes.END_JUNGLE);
        bands.put(-0.5, Biomes.SMALL_END_ISLANDS);
        bands.forEach((value, key) -> {
            Climate.Sampler sampler = erosion(context -> value);
            // Chunk 64 is still the centre; chunk 65 is beyond it (quart x = chunk x * 4).
            assertTrue(end.getNoiseBiome(256, 0, 0, sampler).is(Biomes.THE_END));
            // The erosion value is shown on failure so the broken band can be identified.
            assertTrue(end.getNoiseBiome(260, 0, 0, sampler).is(key), value::toString);
        });
        // Erosion 0.3 out to 3000 blocks: the region at x 2300 is endesert.
        assertTrue(end.getNoiseBiome(575, 0, 0, erosion(c -> Math.abs(c.blockX()) <= 3000 ? 0.3 : -0.5)).is(ModBiomes.ENDESERT));

        // Every position in one 8x8-chunk region samples the same point.
        List<DensityFunction.FunctionContext> points = new ArrayList<>();
        // This sampler records every context it is asked about and returns 0, which exposes where
        // the source samples.
        Climate.Sampler sampler = erosion(context -> {
            points.add(context);
            return 0;
        });
        // Quart (260,4) is block (1040,16) in chunk (65,1), and quart (287,31) is block (1148,124)
        // in chunk (71,7). Both chunks lie in the region spanning chunks 64 to 71 on each axis.
        end.getNoiseBiome(260, 0, 4, sampler);
        end.getNoiseBiome(287, 0, 31, sampler);
        // Quart x 288 is block 1152, which falls in chunk 72, the first chunk of the next region
        // east.
        end.getNoiseBiome(288, 0, 4, sampler);
        assertEquals(points.get(0), points.get(1));
        // The region's shared point sits at block x 1096, inside that region's block range of 1024
        // to 1151.
        assertEquals(1096, points.get(0).blockX());
        assertTrue(points.get(2).blockX() > points.get(0).blockX());
    }

    @Test
    void j49EndMusicModifierSetsCalmMusicOnItsBiomesInTheModifyPhaseOnly() {
        MinecraftServer server = TestGame.server();
        // The modifier file is keyed rubysmod:end_music under the neoforge/biome_modifier entries.
        JsonObject file = server.entries("neoforge/biome_modifier").get(ResourceLocation.fromNamespaceAndPath("rubysmod", "end_music"));
        assertSame(EndMusicBiomeModifier.CODEC,
                NeoForgeRegistries.BIOME_MODIFIER_SERIALIZERS.get(ResourceLocation.parse(file.get("type").getAsString())));
        // Decoding resolves the listed ids against the biome registry; the game does that, so here the test does.
        List<Holder<Biome>> listed = file.getAsJsonArray("biomes").asList().stream()
                .map(id -> biome(server, ResourceKey.create(Registries.BIOME, ResourceLocation.parse(id.getAsString())))).toList();
        // The file lists three biome ids, and each must resolve in the biome registry.
        assertEquals(3, listed.size());
        EndMusicBiomeModifier modifier = new EndMusicBiomeModifier(HolderSet.direct(listed));

        for (Holder<Biome> biome : listed) {
            for (Phase phase : Phase.values()) {
                BiomeInfo.Builder builder = new BiomeInfo.Builder();
                modifier.modify(biome, phase, builder);
                // Background music must be present after the MODIFY phase and absent after every
                // other phase. The phase name is shown on failure.
                assertEquals(phase == Phase.MODIFY, builder.getSpecialEffects().getBackgroundMusic().isPresent(), phase::name);
                if (phase == Phase.MODIFY) {
                    // The arguments are the sound, minimum and maximum delays of 12000 and 24000
                    // ticks, and false so that current music is not replaced.
                    assertEquals(new Music(SoundEvents.MUSIC_GAME, 12000, 24000, false), builder.getSpecialEffects().getBackgroundMusic().get());
                }
            }
        }
        BiomeInfo.Builder other = new BiomeInfo.Builder();
        // The vanilla End biome is not in the modifier's set, so even in the MODIFY phase its
        // builder gets no music.
        modifier.modify(biome(server, Biomes.THE_END), Phase.MODIFY, other);
        assertTrue(other.getSpecialEffects().getBackgroundMusic().isEmpty());
    }
}
