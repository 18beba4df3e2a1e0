// Stand-in for Minecraft's SoundType, with only the members this mod, its start and its tests call.
package net.minecraft.world.level.block;

/**
 * Only a name here; Minecraft's SoundType also holds volume, pitch and five sound events.
 */
public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType GRAVEL = new SoundType("gravel");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType SAND = new SoundType("sand");
    public static final SoundType WOOL = new SoundType("wool");
    public static final SoundType NYLIUM = new SoundType("nylium");
    public static final SoundType HONEY_BLOCK = new SoundType("honey_block");
    public static final SoundType ROOTED_DIRT = new SoundType("rooted_dirt");
    public static final SoundType WEEPING_VINES = new SoundType("weeping_vines");
    public static final SoundType TWISTING_VINES = new SoundType("twisting_vines");
}
