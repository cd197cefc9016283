// Stand-in for Minecraft's HopperScreenHandler.
package net.minecraft;

public class class_1722 extends class_1703 {
    /**
     * Ignores inventory; Minecraft makes hopper slots.
     */
    public class_1722(int syncId, class_1661 playerInventory, class_1263 inventory) { super(null, syncId); }
    public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
    public boolean method_7597(class_1657 player) { return true; }
}
