// Stand-in for Minecraft's Registry: hands out a holder for each key asked of it.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final Map<ResourceKey<T>, Holder.Reference<T>> holders = new HashMap<>();

    public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
        return holders.computeIfAbsent(key, Holder.Reference::new);
    }
}
