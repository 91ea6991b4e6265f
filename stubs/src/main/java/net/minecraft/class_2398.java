// Stand-in for Minecraft's ParticleTypes (intermediary class_2398): a plain replacement so the mod runs here.
package net.minecraft;

public enum class_2398 { field_11240, field_22246, field_23114, field_11211, field_11221, field_11237, field_27783, field_22247 }
