/*
 * Fills the four deferred registers under MOD_ID when HopperPlusFabric calls init. Touching
 * ModBlocks first also queues its block items into ModItems.ITEMS before that register runs.
 */
package com.example.hopperplus;

import com.example.hopperplus.registry.ModBlockEntities;
import com.example.hopperplus.registry.ModBlocks;
import com.example.hopperplus.registry.ModItems;
import com.example.hopperplus.registry.ModMenus;

public class HopperPlus {
    public static final String MOD_ID = "hopperplus";

    public static void init() {
        // Blocks first: the others read them with get().
        ModBlocks.BLOCKS.register();
        ModItems.ITEMS.register();
        ModBlockEntities.BLOCK_ENTITIES.register();
        ModMenus.MENUS.register();
    }
}
