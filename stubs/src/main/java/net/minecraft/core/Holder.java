// Stand-in for Minecraft's Holder: a registry entry's key and the tags it carries.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    ResourceKey<T> key();

    boolean m_203656_(TagKey<T> tag);

    /**
     * Holds no value, only a key and fixed tags; Minecraft's reference is bound to its entry.
     */
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final Set<TagKey<T>> tags;

        public Reference(ResourceKey<T> key, Set<TagKey<T>> tags) {
            this.key = key;
            this.tags = tags;
        }

        public Reference(ResourceKey<T> key) {
            this(key, Set.of());
        }

        @Override
        public ResourceKey<T> key() {
            return key;
        }

        @Override
        public boolean m_203656_(TagKey<T> tag) {
            return tags.contains(tag);
        }
    }
}
