// Stand-in for Minecraft's EntityType (intermediary class_1299): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1308> field_6071 = mob("Husk");
    public static final class_1299<class_1308> field_6051 = mob("Zombie");
    public static final class_1299<class_1308> field_6137 = mob("Skeleton");
    public static final class_1299<class_1308> field_6054 = mob("Zombie Villager");
    public static final class_1299<class_1308> field_6090 = mob("Evoker");
    public static final class_1299<class_1308> field_6117 = mob("Vindicator");
    public static final class_1299<class_1308> field_6134 = mob("Ravager");
    public static final class_1299<class_1308> field_6076 = mob("Wither Skeleton");
    public static final class_1299<class_1308> field_6065 = mob("Illusioner");

    private final String name;
    private final BiFunction<class_1299<T>, class_1937, T> factory;

    public class_1299(String name, BiFunction<class_1299<T>, class_1937, T> factory) {
        this.name = name;
        this.factory = factory;
    }

    public String name() { return name; }

    public T method_5883(class_1937 world, class_3730 reason) { return factory.apply(this, world); }

    /**
     * Every type here builds a plain class_1308, while Minecraft's entity types each build their
     * own entity class.
     */
    private static class_1299<class_1308> mob(String name) { return new class_1299<>(name, class_1308::new); }
}
