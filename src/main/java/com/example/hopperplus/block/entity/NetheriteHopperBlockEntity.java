/*
 * Defines the netherite tier of the tiered hopper block entity. It binds the netherite hopper
 * type, returns a cooldown of 2 and radius of 4.0, and is the only tier in this document that
 * reports item filtering as allowed.
 */
package com.example.hopperplus.block.entity;

import com.example.hopperplus.registry.ModBlockEntities;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public class NetheriteHopperBlockEntity extends BaseTieredHopperBlockEntity {

    public NetheriteHopperBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.NETHERITE_HOPPER.get(), pos, state);
    }

    @Override
    public int getTransferCooldown() {
        return 2; // Fastest
    }

    @Override
    public double getPickupRadius() {
        return 4.0D; // Widest pickup radius
    }

    @Override
    public boolean canFilterItems() {
        return true;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.hopperplus.netherite_hopper");
    }

    /**
     * Delegates to the base tick; any use of the filtering flag happens there, not here.
     */
    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state,
            NetheriteHopperBlockEntity blockEntity) {
        BaseTieredHopperBlockEntity.serverTick(level, pos, state, blockEntity);
    }
}
