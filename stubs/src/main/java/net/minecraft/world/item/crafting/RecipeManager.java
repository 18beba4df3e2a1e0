// Stand-in for Minecraft's RecipeManager, with only the members this mod, its start and its tests call.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The shaped and shapeless crafting recipes of the "recipe" data files (ingredients name one item each). */
public class RecipeManager {
    private final List<RecipeHolder<CraftingRecipe>> crafting = new ArrayList<>();

    public RecipeManager(Map<ResourceLocation, JsonObject> files) {
        files.forEach((id, json) -> {
            JsonObject out = json.getAsJsonObject("result");
            ItemStack result = new ItemStack(item(id, out.get("id")), out.has("count") ? out.get("count").getAsInt() : 1);
            List<Ingredient> cells = new ArrayList<>();
            String type = json.get("type").getAsString();
            if (type.equals("minecraft:crafting_shaped")) {
                JsonArray rows = json.getAsJsonArray("pattern");
                JsonObject key = json.getAsJsonObject("key");
                for (JsonElement row : rows) {
                    for (char c : row.getAsString().toCharArray()) {
                        // Only keys that name a single item are read. A key naming a tag, which
                        // Minecraft accepts, fails here.
                        cells.add(c == ' ' ? Ingredient.EMPTY : Ingredient.of(item(id, key.getAsJsonObject("" + c).get("item"))));
                    }
                }
                int width = rows.get(0).getAsString().length();
                crafting.add(new RecipeHolder<>(id, new ShapedRecipe(width, rows.size(), cells, result)));
            } else if (type.equals("minecraft:crafting_shapeless")) {
                json.getAsJsonArray("ingredients").forEach(e -> cells.add(Ingredient.of(item(id, e.getAsJsonObject().get("item")))));
                crafting.add(new RecipeHolder<>(id, new ShapelessRecipe(cells, result)));
            }
        });
    }

    private static Item item(ResourceLocation recipe, JsonElement name) {
        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(name.getAsString()));
        if (item == null) throw new IllegalStateException("Recipe " + recipe + " names unknown item " + name);
        return item;
    }

    /** The first crafting recipe that matches the input. */
    public Optional<RecipeHolder<CraftingRecipe>> getRecipeFor(RecipeType<CraftingRecipe> type, CraftingInput input, Level level) {
        // The recipe type argument is ignored here, while Minecraft searches only recipes of that
        // type.
        return crafting.stream().filter(r -> r.value().matches(input, level)).findFirst();
    }
}
