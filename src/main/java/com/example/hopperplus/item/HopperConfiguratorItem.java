package com.example.hopperplus.item;

import net.minecraft.class_1792;

// Skips the hopper menu; setting a netherite hopper's filter is the copper filter issue's.
public class HopperConfiguratorItem extends class_1792 {
    public HopperConfiguratorItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
