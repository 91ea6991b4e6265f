// Stand-in for Minecraft's Blocks (intermediary class_2246): a plain replacement so the mod runs here.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248(settings("air"));
    public static final class_5544 field_27099 = new class_5544(settings("candle"));

    private static class_4970.class_2251 settings(String path) {
        return class_4970.class_2251.method_9637().method_63500(class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(path)));
    }
}
