// Stand-in for Minecraft's RegistryKey (intermediary class_5321): a plain replacement so the mod runs here.
package net.minecraft;

/** The id of a value within the registry named by {@code registry}. */
public record class_5321<T>(class_2960 registry, class_2960 value) {
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registryKey, class_2960 id) {
        return new class_5321<>(registryKey.value(), id);
    }
}
