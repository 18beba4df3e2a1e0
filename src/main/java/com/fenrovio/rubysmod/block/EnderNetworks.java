package com.fenrovio.rubysmod.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

/**
 * The shared storage behind the colored ender chests: one 54-slot container per
 * dye color plus a colorless default network, kept as SavedData in the
 * overworld's data storage.
 */
public class EnderNetworks extends SavedData {
    private static final String ID = "rubysmod_color_ender_networks";
    /** The network key used for the colorless network. */
    private static final String DEFAULT_KEY = "default";
    /** Number of slots in each network. */
    public static final int SIZE = 54;
    /** Size of a single-chest view into a network. */
    public static final int SINGLE_VIEW = 27;

    private final Map<String, SimpleContainer> networks = new HashMap<>();

    /** The stored network for a color (created empty on demand); null is the
     *  shared colorless network. */
    public SimpleContainer get(DyeColor color) {
        String key = color == null ? DEFAULT_KEY : color.getName();
        // An anonymous subclass so any change to a slot marks the saved data dirty; without it,
        // edits would be lost on save.
        return networks.computeIfAbsent(key, k -> new SimpleContainer(SIZE) {
            @Override
            public void setChanged() {
                super.setChanged();
                EnderNetworks.this.setDirty(); // persist every slot change
            }
        });
    }

    /** The singleton state for this world (attached to the overworld's storage). */
    public static EnderNetworks get(ServerLevel level) {
        // Always stored in the overworld so every dimension shares the same networks.
        DimensionDataStorage storage = level.getServer().overworld().getDataStorage();
        return storage.computeIfAbsent(
                new SavedData.Factory<>(EnderNetworks::new, EnderNetworks::load, null), ID);
    }

    public static EnderNetworks load(CompoundTag tag, HolderLookup.Provider registries) {
        EnderNetworks data = new EnderNetworks();
        for (String key : tag.getAllKeys()) {
            // Keys ending in "_double" are loaded into the same color's network.
            String name = key.endsWith("_double") ? key.substring(0, key.length() - "_double".length()) : key;
            // A name that is not a known color maps to null and is then skipped, so it cannot fall
            // into the default network.
            DyeColor color = name.equals(DEFAULT_KEY) ? null : DyeColor.byName(name, null);
            if (color == null && !name.equals(DEFAULT_KEY)) continue;   // ignore unknown entries
            // Each item goes back to its saved slot, added to what the network already holds, so a
            // color and its "_double" key both keep their items. Entries saved without a slot are
            // packed into the first free slots.
            SimpleContainer network = data.get(color);
            ListTag items = tag.getList(key, Tag.TAG_COMPOUND);
            for (int i = 0; i < items.size(); i++) {
                CompoundTag item = items.getCompound(i);
                ItemStack stack = ItemStack.parseOptional(registries, item);
                if (item.contains("Slot")) network.setItem(item.getByte("Slot") & 255, stack);
                else network.addItem(stack);
            }
        }
        return data;
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        // Writes only networks that have been opened or loaded; keys are the color names or
        // "default". Each filled slot is written with its "Slot".
        for (Map.Entry<String, SimpleContainer> entry : networks.entrySet()) {
            tag.put(entry.getKey(), ContainerHelper.saveAllItems(new CompoundTag(), entry.getValue().getItems(),
                    registries).getList("Items", Tag.TAG_COMPOUND));
        }
        return tag;
    }
}
