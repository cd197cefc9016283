/*
 * Screen for CopperHopperFilterMenu; the menu, the player's inventory and the title go unchanged
 * to the class_465 superclass.
 */
package com.example.hopperplus.client;

import com.example.hopperplus.menu.CopperHopperFilterMenu;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;

// The copper filter screen; it draws no background yet.
public class CopperHopperFilterScreen extends class_465<CopperHopperFilterMenu> {
    public CopperHopperFilterScreen(CopperHopperFilterMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
    }
}
