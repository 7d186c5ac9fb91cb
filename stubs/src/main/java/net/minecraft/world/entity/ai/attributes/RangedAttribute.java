// Stand-in for Minecraft's RangedAttribute: an attribute with the range its values keep to.
package net.minecraft.world.entity.ai.attributes;

/**
 * Values are never clamped here, unlike Minecraft, which clamps them into range.
 */
public class RangedAttribute extends Attribute {
    private final double minValue;
    private final double maxValue;

    public RangedAttribute(String descriptionId, double defaultValue, double minValue, double maxValue) {
        super(descriptionId, defaultValue);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
