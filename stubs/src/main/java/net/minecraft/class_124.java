// Stand-in for Minecraft's Formatting (intermediary class_124): a plain replacement so the mod runs here.
package net.minecraft;

public enum class_124 { field_1061, field_1075, field_1080, field_1079, field_1065, field_1064 }
