// Stand-in for Minecraft's SoundCategory (intermediary class_3419): a plain replacement so the mod runs here.
package net.minecraft;

public enum class_3419 { field_15245, field_15256 }
