// Stand-in for Minecraft's Block (intermediary class_2248): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.Map;

public class class_2248 extends class_4970 {
    private final class_2680 defaultState = new class_2680(this, Map.of());

    public class_2248(class_2251 settings) { super(settings); }

    public final class_2680 method_9564() { return defaultState; }

    /** Bounds in sixteenths of a block. */
    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    public class_2680 method_9605(class_1750 ctx) { return method_9564(); }
}
