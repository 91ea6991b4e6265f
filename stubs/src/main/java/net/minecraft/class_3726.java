// Stand-in for Minecraft's ShapeContext (intermediary class_3726): a plain replacement so the mod runs here.
package net.minecraft;

public interface class_3726 {}
