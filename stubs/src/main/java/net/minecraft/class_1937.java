// Stand-in for Minecraft's World (intermediary class_1937): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Block states by position (air elsewhere), block entities, and what was played and spawned. */
public class class_1937 implements class_1922 {
    public final boolean field_9236;
    public final class_5819 field_9229;
    public final List<class_3414> sounds = new ArrayList<>();
    public final List<class_1297> entities = new ArrayList<>();
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();

    public class_1937(boolean isClient, class_5819 random) {
        this.field_9236 = isClient;
        this.field_9229 = random;
    }

    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public boolean method_22347(class_2338 pos) { return method_8320(pos).method_45474(); }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        states.put(pos, state);
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            blockEntity.field_11863 = this;
            blockEntities.put(pos, blockEntity);
        }
        // Always true here; Minecraft's setBlockState returns false when the state is left
        // unchanged.
        return true;
    }

    /**
     * Only the sound is recorded: position, volume and pitch are dropped and nothing is played to
     * anyone.
     */
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(sound); }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
}
