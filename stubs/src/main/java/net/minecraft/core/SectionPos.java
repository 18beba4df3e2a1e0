// Stand-in for Minecraft's SectionPos, with only the members this mod, its start and its tests call.
package net.minecraft.core;

/** Section (chunk) coordinates: one section is sixteen blocks. */
public final class SectionPos {
    private SectionPos() {}

    public static int blockToSectionCoord(int block) {
        return block >> 4;
    }

    public static int sectionToBlockCoord(int section) {
        return section << 4;
    }
}
