// Stand-in for Minecraft's BlockHitResult (intermediary class_3965): a plain replacement so the mod runs here.
package net.minecraft;

public record class_3965(class_2338 pos, class_2350 side) {}
