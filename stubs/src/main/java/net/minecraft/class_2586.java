// Stand-in for Minecraft's BlockEntity (intermediary class_2586): a plain replacement so the mod runs here.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_2586 {
    protected final class_2338 field_11867;
    @Nullable
    protected class_1937 field_11863;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.field_11867 = pos;
    }

    @Nullable
    public class_1937 method_10997() { return field_11863; }

    /** Only the chunk would be marked for saving; this stand-in saves when the host asks. */
    public void method_5431() {}

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {}

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {}

    public class_2487 createNbt(class_7225.class_7874 registryLookup) {
        class_2487 nbt = new class_2487();
        method_11007(nbt, registryLookup);
        return nbt;
    }

    public void read(class_2487 nbt, class_7225.class_7874 registryLookup) { method_11014(nbt, registryLookup); }
}
