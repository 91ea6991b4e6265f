// Stand-in for Minecraft's Angerable (intermediary class_5354): a plain replacement so the mod runs here.
package net.minecraft;

import java.util.UUID;

public interface class_5354 {
    void method_29513(UUID uuid);
}
