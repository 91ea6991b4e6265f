// Stand-in for Minecraft's LivingEntity (intermediary class_1309): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

/** Every living thing here starts from the same base values: 20 health, 5 attack damage, 0.25 speed. */
public class class_1309 extends class_1297 {
    private final Map<class_5134, class_1324> attributes = new EnumMap<>(Map.of(
        class_5134.field_23716, new class_1324(20.0),
        class_5134.field_23721, new class_1324(5.0),
        class_5134.field_23719, new class_1324(0.25)));
    private float health = 20.0f;

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public class_1324 method_5996(class_5134 attribute) { return attributes.get(attribute); }
    public float getHealth() { return health; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(method_6063(), health)); }
    public float method_6063() { return (float) method_5996(class_5134.field_23716).method_6201(); }

    @Override
    public boolean method_5805() { return health > 0; }
}
