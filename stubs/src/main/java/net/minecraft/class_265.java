// Stand-in for Minecraft's VoxelShape (intermediary class_265): a plain replacement so the mod runs here.
package net.minecraft;

/** A box in block units; all zero is the empty shape. */
public record class_265(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {}
