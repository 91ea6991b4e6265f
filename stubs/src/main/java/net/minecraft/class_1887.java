// Stand-in for Minecraft's Enchantment (intermediary class_1887): a plain replacement so the mod runs here.
package net.minecraft;

public class class_1887 {}
