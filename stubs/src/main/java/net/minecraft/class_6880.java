// Stand-in for Minecraft's RegistryEntry (intermediary class_6880): a plain replacement so the mod runs here.
package net.minecraft;

public interface class_6880<T> {
    T value();

    record class_6883<T>(class_5321<T> key, T value) implements class_6880<T> {}
}
