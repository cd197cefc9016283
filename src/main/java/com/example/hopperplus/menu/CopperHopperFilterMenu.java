package com.example.hopperplus.menu;

import com.example.hopperplus.registry.ModMenus;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;

// The copper filter menu; it has no slots yet, and shift-click moves nothing.
public class CopperHopperFilterMenu extends class_1703 {
    public CopperHopperFilterMenu(int syncId, class_1661 playerInventory) {
        super(ModMenus.COPPER_HOPPER_FILTER.get(), syncId);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int index) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
