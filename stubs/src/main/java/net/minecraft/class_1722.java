// Stand-in for Minecraft's HopperScreenHandler (intermediary class_1722): a plain replacement so the mod runs here.
package net.minecraft;

/** The five-slot screen over the inventory it was given. */
public class class_1722 extends class_1703 {
    private final class_1263 inventory;

    public class_1722(int syncId, class_1661 playerInventory, class_1263 inventory) { this.inventory = inventory; }

    @Override
    public boolean method_7597(class_1657 player) { return inventory.method_5443(player); }

    /** A player's drop into a slot: refused unless the inventory takes that stack there. */
    public boolean insert(int slot, class_1799 stack) {
        if (!inventory.method_5437(slot, stack)) return false;
        inventory.method_5447(slot, stack);
        return true;
    }
}
