/*
 * Copper tier: a non-filtering hopper that waits 8 ticks between transfers and picks up within
 * radius 1, with its tick passed straight to the shared serverTick. Its name comes from the
 * container.hopperplus.copper_hopper translation key.
 */
package com.example.hopperplus.block.entity;

import com.example.hopperplus.registry.ModBlockEntities;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public class CopperHopperBlockEntity extends BaseTieredHopperBlockEntity {
    // The filter slots; nothing fills or saves them yet.
    private final class_2371<class_1799> filterItems = class_2371.method_10213(5, class_1799.field_8037);

    public CopperHopperBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.COPPER_HOPPER.get(), pos, state);
    }

    @Override
    public int getTransferCooldown() {
        // After a move the shared tick counts this down, so a hopper that always has work
        // transfers on ticks 1, 9, 17 and so on.
        return 8;
    }

    @Override
    public double getPickupRadius() {
        return 1.0D;
    }

    @Override
    public boolean canFilterItems() {
        return false;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.hopperplus.copper_hopper");
    }

    public class_2371<class_1799> getFilterItems() {
        return this.filterItems;
    }

    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state, CopperHopperBlockEntity blockEntity) {
        BaseTieredHopperBlockEntity.serverTick(level, pos, state, blockEntity);
    }
}
