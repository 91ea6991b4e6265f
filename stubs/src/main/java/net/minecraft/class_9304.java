// Stand-in for Minecraft's ItemEnchantmentsComponent (intermediary class_9304): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_9304(Map<class_6880<class_1887>, Integer> enchantments) {
    public static final class_9304 field_49385 = new class_9304(Map.of());

    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> enchantments;

        public class_9305(class_9304 component) { this.enchantments = new LinkedHashMap<>(component.enchantments()); }

        /**
         * Keeps any level as given; Minecraft drops levels below one and caps at 255.
         */
        public void method_57550(class_6880<class_1887> enchantment, int level) { enchantments.put(enchantment, level); }

        public class_9304 method_57549() { return new class_9304(Map.copyOf(enchantments)); }
    }
}
