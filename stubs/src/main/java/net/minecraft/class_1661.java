// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): a plain replacement so the mod runs here.
package net.minecraft;

public class class_1661 {}
