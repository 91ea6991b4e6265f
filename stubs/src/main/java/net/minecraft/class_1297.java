// Stand-in for Minecraft's Entity (intermediary class_1297): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final class_1299<?> type;
    private final class_1937 world;
    private final UUID uuid = UUID.randomUUID();
    double x, y, z;
    private float yaw;
    private class_2561 customName;
    private boolean customNameVisible;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_243 getPos() { return new class_243(x, y, z); }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public UUID method_5667() { return uuid; }
    public class_2338 method_24515() { return class_2338.ofFloored(x, y, z); }
    /**
     * Always true in this stub, while Minecraft's Entity reports false once the entity has been
     * removed.
     */
    public boolean method_5805() { return true; }

    /** The custom name when one is set, else the type's name. */
    public class_2561 method_5477() { return customName != null ? customName : class_2561.method_43470(type.name()); }

    public void method_5665(class_2561 name) { this.customName = name; }
    public void method_5880(boolean visible) { this.customNameVisible = visible; }
    public boolean isCustomNameVisible() { return customNameVisible; }

    /**
     * The pitch is ignored here; Minecraft's method also sets it.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
    }

    public float method_36454() { return yaw; }
    public class_1937 method_37908() { return world; }
    public class_1299<?> method_5864() { return type; }
}
