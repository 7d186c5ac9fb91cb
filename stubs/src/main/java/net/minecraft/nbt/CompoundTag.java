// Stand-in for Minecraft's CompoundTag: named values, other tags among them.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    public void m_128379_(String key, boolean value) {
        values.put(key, (byte) (value ? 1 : 0));
    }

    /**
     * Only compound tags can be nested here, and nothing is returned; Minecraft's put takes any
     * Tag and returns the tag it replaced.
     */
    public void put(String key, CompoundTag tag) {
        values.put(key, tag);
    }

    public boolean m_128441_(String key) {
        return values.containsKey(key);
    }

    public double m_128459_(String key) {
        return values.get(key) instanceof Number number ? number.doubleValue() : 0;
    }

    public boolean m_128471_(String key) {
        return values.get(key) instanceof Number number && number.byteValue() != 0;
    }

    public CompoundTag getCompound(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
        return copy;
    }
}
