// Stand-in for Minecraft's Item (intermediary class_1792): a plain replacement so the mod runs here.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }

    @Override
    public class_1792 method_8389() { return this; }

    public boolean method_7886(class_1799 stack) { return false; }

    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }

    public class_1799 method_7854() { return new class_1799(this); }

    @Override
    public String toString() { return String.valueOf(settings.key.value()); }

    public static class class_1793 {
        private class_5321<class_1792> key;

        public class_1793 method_63686(class_5321<class_1792> key) { this.key = key; return this; }

        /**
         * The count is ignored in this stub; Minecraft's settings keep it as the item's maximum
         * stack size.
         */
        public class_1793 method_7889(int maxCount) { return this; }
    }
}
