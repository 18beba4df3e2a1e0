// Stand-in for Minecraft's CrossbowItem, with only the members this mod, its start and its tests call.
package net.minecraft.world.item;

public class CrossbowItem extends Item {
    /**
     * Loads and shoots nothing, unlike Minecraft.
     */
    public CrossbowItem(Properties properties) {
        super(properties);
    }
}
