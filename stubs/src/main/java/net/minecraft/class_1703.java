// Stand-in for Minecraft's ScreenHandler (intermediary class_1703): a plain replacement so the mod runs here.
package net.minecraft;

public abstract class class_1703 {
    public abstract boolean method_7597(class_1657 player);
}
