// Stand-in for Minecraft's Inventories (intermediary class_1262): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Keeps a copy of each non-empty slot's stack, with its slot, in the compound's "Items" list. */
public final class class_1262 {
    private class_1262() {}

    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        List<class_2487> items = new ArrayList<>();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (stacks.get(slot).method_7960()) continue;
            class_2487 item = new class_2487();
            item.method_10569("Slot", slot);
            item.values().put("Stack", stacks.get(slot).method_7972());
            items.add(item);
        }
        nbt.values().put("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        if (!(nbt.values().get("Items") instanceof List<?> items)) return;
        for (Object entry : items) {
            class_2487 item = (class_2487) entry;
            stacks.set(item.method_10550("Slot").orElseThrow(), ((class_1799) item.values().get("Stack")).method_7972());
        }
    }
}
