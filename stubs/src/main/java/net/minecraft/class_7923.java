// Stand-in for Minecraft's Registries (intermediary class_7923): a plain replacement so the mod runs here.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_2960.method_60656("sound_event"));
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_2960.method_60656("data_component_type"));
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.field_41254.value());
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_2960.method_60656("block_entity_type"));
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197.value());
}
