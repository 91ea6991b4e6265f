// Stand-in for Minecraft's Direction (intermediary class_2350): a plain replacement so the mod runs here.
package net.minecraft;

public enum class_2350 { field_11036, field_11043 }
