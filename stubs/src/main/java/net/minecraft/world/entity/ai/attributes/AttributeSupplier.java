// Stand-in for Minecraft's AttributeSupplier: the base value of each attribute an entity type has.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> values;

    private AttributeSupplier(Map<Attribute, Double> values) {
        this.values = values;
    }

    public boolean hasAttribute(Attribute attribute) {
        return values.containsKey(attribute);
    }

    public double getBaseValue(Attribute attribute) {
        Double value = values.get(attribute);
        if (value == null)
            throw new IllegalArgumentException("Can't find attribute " + attribute.getDescriptionId());
        return value;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** A builder holding these values, for adding more. */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.values.putAll(values);
        return builder;
    }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder m_22268_(Attribute attribute, double baseValue) {
            values.put(attribute, baseValue);
            return this;
        }

        public Builder add(Attribute attribute) {
            return m_22268_(attribute, attribute.getDefaultValue());
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(Map.copyOf(values));
        }
    }
}
