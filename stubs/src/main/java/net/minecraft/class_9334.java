// Stand-in for Minecraft's DataComponentTypes (intermediary class_9334): a plain replacement so the mod runs here.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9304> field_49643 = class_9331.<class_9304>method_57873().method_57880();
}
