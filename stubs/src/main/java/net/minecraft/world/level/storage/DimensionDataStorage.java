// Stand-in for Minecraft's DimensionDataStorage, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

/** Saved data by id; save() writes the dirty ones to the saved tags, which a later load reads. */
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Map<String, CompoundTag> saved;
    private final HolderLookup.Provider registries;

    public DimensionDataStorage(Map<String, CompoundTag> saved, HolderLookup.Provider registries) {
        this.saved = saved;
        this.registries = registries;
    }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String id) {
        T data = (T) cache.get(id);
        if (data == null) {
            CompoundTag tag = saved.get(id);
            // No data fixer runs here; factory.type() is ignored, unlike Minecraft.
            data = tag != null ? factory.deserializer().apply(tag.copy(), registries) : factory.constructor().get();
            cache.put(id, data);
        }
        return data;
    }

    public void set(String id, SavedData data) {
        cache.put(id, data);
    }

    public void save() {
        cache.forEach((id, data) -> {
            if (data.isDirty()) {
                saved.put(id, data.save(new CompoundTag(), registries));
                data.setDirty(false);
            }
        });
    }
}
