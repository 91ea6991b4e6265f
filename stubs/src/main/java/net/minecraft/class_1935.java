// Stand-in for Minecraft's ItemConvertible (intermediary class_1935): a plain replacement so the mod runs here.
package net.minecraft;

public interface class_1935 {
    class_1792 method_8389();
}
