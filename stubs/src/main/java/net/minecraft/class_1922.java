// Stand-in for Minecraft's BlockView (intermediary class_1922): a plain replacement so the mod runs here.
package net.minecraft;

public interface class_1922 {}
