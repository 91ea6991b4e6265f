// Stand-in for Minecraft's ServerWorld (intermediary class_3218): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class class_3218 extends class_1937 {
    public final List<class_2398> particles = new ArrayList<>();
    /** Chunks, as class_1923 longs, whose entities are not loaded: those entities can't be found. */
    public final Set<Long> unloadedEntityChunks = new HashSet<>();
    private final class_5455 registryManager = new class_5455();

    public class_3218(class_5819 random) { super(false, random); }

    public class_1297 method_66347(UUID uuid) {
        return entities.stream().filter(e -> e.method_5667().equals(uuid) && method_37118(new class_1923(e.method_24515()).method_8324())).findFirst().orElse(null);
    }

    public boolean method_37118(long chunkPos) { return !unloadedEntityChunks.contains(chunkPos); }

    public List<class_1657> method_18456() {
        return entities.stream().filter(class_1657.class::isInstance).map(class_1657.class::cast).toList();
    }

    /**
     * A negative maxDistance limits the search to its square here, while Minecraft treats any
     * negative distance as unlimited.
     */
    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        return method_18456().stream()
            .filter(p -> p.method_5649(entity.x, entity.y, entity.z) <= maxDistance * maxDistance)
            .min(Comparator.comparingDouble(p -> p.method_5649(entity.x, entity.y, entity.z)))
            .orElse(null);
    }

    /**
     * Only the type is recorded; no particles are sent, and Minecraft's method returns a count
     * where this one returns nothing.
     */
    public void method_65096(class_2398 type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(type); }

    public class_5455 method_30349() { return registryManager; }
}
