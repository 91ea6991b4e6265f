// Stand-in for Minecraft's BlockEntityType (intermediary class_2591): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.Set;
import java.util.function.BiFunction;

public class class_2591<T extends class_2586> {
    private final BiFunction<class_2338, class_2680, T> factory;
    private final Set<class_2248> blocks;

    public class_2591(BiFunction<class_2338, class_2680, T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }

    /** A fresh block entity of this type, as the host makes one to load saved data into. */
    public T instantiate(class_2338 pos, class_2680 state) {
        if (!blocks.contains(state.method_26204())) throw new IllegalArgumentException("Invalid block " + state.method_26204());
        return factory.apply(pos, state);
    }
}
