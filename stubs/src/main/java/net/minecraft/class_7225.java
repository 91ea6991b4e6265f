// Stand-in for Minecraft's RegistryWrapper (intermediary class_7225): a plain replacement so the mod runs here.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {}
}
