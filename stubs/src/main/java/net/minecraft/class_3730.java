// Stand-in for Minecraft's SpawnReason (intermediary class_3730): a plain replacement so the mod runs here.
package net.minecraft;

public enum class_3730 { field_16461 }
