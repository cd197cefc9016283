/*
 * Declares the single menu type, built through CopperHopperFilterMenu's (syncId, playerInventory)
 * constructor and class_7701.field_40182. The client looks up its screen by this type, as the
 * registration test checks.
 */
package com.example.hopperplus.registry;

import com.example.hopperplus.HopperPlus;
import com.example.hopperplus.menu.CopperHopperFilterMenu;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7924;

public class ModMenus {
    public static final DeferredRegister<class_3917<?>> MENUS = DeferredRegister.create(HopperPlus.MOD_ID, class_7924.field_41207);

    public static final RegistrySupplier<class_3917<CopperHopperFilterMenu>> COPPER_HOPPER_FILTER = MENUS.register("copper_hopper_filter",
            () -> new class_3917<>(CopperHopperFilterMenu::new, class_7701.field_40182));
}
