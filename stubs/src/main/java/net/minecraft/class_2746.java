// Stand-in for Minecraft's BooleanProperty (intermediary class_2746): a plain replacement so the mod runs here.
package net.minecraft;

public record class_2746(String name) {}
