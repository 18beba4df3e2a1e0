// Stand-in for Minecraft's numeric NBT tags (byte, int, long, double), kept in one class with its type id.
package net.minecraft.nbt;

public record NumericTag(byte getId, Number value) implements Tag {
    @Override
    public Tag copy() {
        return this;
    }
}
