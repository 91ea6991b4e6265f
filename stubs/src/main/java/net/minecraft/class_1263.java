// Stand-in for Minecraft's Inventory (intermediary class_1263): a plain replacement so the mod runs here.
package net.minecraft;

public interface class_1263 {
    int method_5439();
    class_1799 method_5438(int slot);
    void method_5447(int slot, class_1799 stack);
    void method_5431();

    default boolean method_5437(int slot, class_1799 stack) { return true; }

    default boolean method_5443(class_1657 player) { return true; }
}
