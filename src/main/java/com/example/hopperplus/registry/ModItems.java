/*
 * Declares the two tool items, the warp linker and the hopper configurator, each with default
 * class_1793 settings. ITEMS also holds the seven block items that ModBlocks adds, nine entries in
 * all, and it is registered after BLOCKS so that those items' block.get() works.
 */
package com.example.hopperplus.registry;

import com.example.hopperplus.HopperPlus;
import com.example.hopperplus.item.HopperConfiguratorItem;
import com.example.hopperplus.item.WarpLinkerItem;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

// The block items are registered with their blocks, in ModBlocks.
public class ModItems {
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(HopperPlus.MOD_ID, class_7924.field_41197);

    public static final RegistrySupplier<WarpLinkerItem> WARP_LINKER = ITEMS.register("warp_linker",
            () -> new WarpLinkerItem(new class_1792.class_1793()));
    public static final RegistrySupplier<HopperConfiguratorItem> HOPPER_CONFIGURATOR = ITEMS.register("hopper_configurator",
            () -> new HopperConfiguratorItem(new class_1792.class_1793()));
}
