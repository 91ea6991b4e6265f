// Stand-in for Minecraft's PacketCodecs (intermediary class_9135): a plain replacement so the mod runs here.
package net.minecraft;

public final class class_9135 {
    public static final class_9139<Integer> field_48550 = new class_9139<>() {};
}
