// Stand-in for Minecraft's DynamicRegistryManager (intermediary class_5455): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** A world's own registries, made on first request; the host fills them (mending into the enchantments). */
public class class_5455 implements class_7225.class_7874 {
    private final Map<class_2960, class_2378<?>> registries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> class_2378<T> method_30530(class_5321<? extends class_2378<T>> key) {
        return (class_2378<T>) registries.computeIfAbsent(key.value(), class_2378::new);
    }
}
