// Stand-in for Minecraft's PacketCodec (intermediary class_9139): a plain replacement so the mod runs here.
package net.minecraft;

public interface class_9139<V> {}
