// Stand-in for Minecraft's RegistryKeys (intermediary class_7924): a plain replacement so the mod runs here.
package net.minecraft;

public final class class_7924 {
    public static final class_5321<class_2378<class_2248>> field_41254 = of("block");
    public static final class_5321<class_2378<class_1792>> field_41197 = of("item");
    public static final class_5321<class_2378<class_1887>> field_41265 = of("enchantment");

    private static <T> class_5321<class_2378<T>> of(String path) {
        return new class_5321<>(class_2960.method_60656("root"), class_2960.method_60656(path));
    }
}
