// Stand-in for Minecraft's ActionResult (intermediary class_1269): a plain replacement so the mod runs here.
package net.minecraft;

public enum class_1269 { field_5812, field_5811, field_5814 }
