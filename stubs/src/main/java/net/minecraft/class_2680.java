// Stand-in for Minecraft's BlockState (intermediary class_2680): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2746, Boolean> values) {
    public class_2248 method_26204() { return block; }

    /** An unset boolean property reads false. */
    public boolean method_11654(class_2746 property) { return values.getOrDefault(property, false); }

    public class_2680 method_11657(class_2746 property, boolean value) {
        Map<class_2746, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, Map.copyOf(changed));
    }

    public boolean method_45474() { return block == class_2246.field_10124; }

    /** The host's right click on this block. */
    public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) {
        return block.method_55766(this, world, hit.pos(), player, hit);
    }
}
