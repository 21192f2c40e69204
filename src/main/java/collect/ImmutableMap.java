/*
 * Collects key-value pairs in a LinkedHashMap and builds read-only maps that keep insertion order,
 * failing at put when a key is given twice.
 */
package collect;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Builds read-only maps in insertion order. */
public final class ImmutableMap {
    private ImmutableMap() {
    }

    public static final class Builder<K, V> {
        private final Map<K, V> entries;

        public Builder(int expectedSize) {
            entries = new LinkedHashMap<>(expectedSize);
        }

        public Builder<K, V> put(K key, V value) {
            if (entries.put(key, value) != null) {
                throw new IllegalArgumentException("duplicate key: " + key);
            }
            return this;
        }

        public Map<K, V> build() {
            // Copies the entries first, so later puts on this builder never show up in a map it
            // has already built.
            return Collections.unmodifiableMap(new LinkedHashMap<>(entries));
        }
    }
}
