// Stand-in for Minecraft's Foods, with only the members this mod, its start and its tests call.
package net.minecraft.world.food;

public final class Foods {
    private Foods() {}

    public static final FoodProperties APPLE = new FoodProperties.Builder().nutrition(4).saturationModifier(0.3F).build();
    public static final FoodProperties COOKED_BEEF = new FoodProperties.Builder().nutrition(8).saturationModifier(0.8F).build();
    public static final FoodProperties MUSHROOM_STEW = new FoodProperties.Builder().nutrition(6).saturationModifier(0.6F).build();
}
