// Stand-in for Minecraft's Registry (intermediary class_2378): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final class_2960 id;
    private final Map<class_2960, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public class_2378(class_2960 id) { this.id = id; }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        return method_39197(registry, new class_5321<>(registry.id, id), value);
    }

    /**
     * Nothing is refused for a frozen registry here, unlike Minecraft, which throws once
     * registries are frozen.
     */
    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        if (registry.entries.putIfAbsent(key.value(), new class_6880.class_6883<>(key, value)) != null) {
            throw new IllegalStateException("Duplicate registration of " + key.value() + " in " + registry.id);
        }
        return value;
    }

    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) { return Optional.ofNullable(entries.get(id)); }
}
