// Stand-in for Minecraft's RangedAttribute, with only the members this mod, its start and its tests call.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double minValue;
    private final double maxValue;

    public RangedAttribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
        super(descriptionId, defaultValue);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * NaN stays NaN here; Minecraft returns the minimum for it.
     */
    public double sanitizeValue(double value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }
}
