/*
 * Defines the diamond tier of the tiered hopper block entity. It binds the registered diamond
 * hopper type and supplies a transfer cooldown of 8, a pickup radius of 2.0, no item filtering and
 * a translatable container name.
 */
package com.example.hopperplus.block.entity;

import com.example.hopperplus.registry.ModBlockEntities;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public class DiamondHopperBlockEntity extends BaseTieredHopperBlockEntity {

    public DiamondHopperBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.DIAMOND_HOPPER.get(), pos, state);
    }

    @Override
    public int getTransferCooldown() {
        return 8;
    }

    @Override
    public double getPickupRadius() {
        return 2.0D; // Larger radius than golden
    }

    @Override
    public boolean canFilterItems() {
        return false;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.hopperplus.diamond_hopper");
    }

    /**
     * Typed to this subclass so a ticker can reference it directly; all work is delegated
     * unchanged to the shared base tick.
     */
    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state, DiamondHopperBlockEntity blockEntity) {
        BaseTieredHopperBlockEntity.serverTick(level, pos, state, blockEntity);
    }
}
