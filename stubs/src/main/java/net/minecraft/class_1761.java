// Stand-in for Minecraft's ItemGroup (intermediary class_1761): a plain replacement so the mod runs here.
package net.minecraft;

public class class_1761 {}
