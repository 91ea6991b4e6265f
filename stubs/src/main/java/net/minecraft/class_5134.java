// Stand-in for Minecraft's EntityAttributes (intermediary class_5134): a plain replacement so the mod runs here.
package net.minecraft;

public enum class_5134 { field_23716, field_23721, field_23719 }
