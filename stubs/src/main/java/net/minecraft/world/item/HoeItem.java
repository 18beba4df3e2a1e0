// Stand-in for Minecraft's HoeItem, with only the members this mod, its start and its tests call.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class HoeItem extends DiggerItem {
    public HoeItem(Tier tier, Properties properties) {
        // Tills no soil, unlike Minecraft.
        super(tier, TagKey.create(Registries.BLOCK, ResourceLocation.withDefaultNamespace("mineable/hoe")), properties);
    }
}
