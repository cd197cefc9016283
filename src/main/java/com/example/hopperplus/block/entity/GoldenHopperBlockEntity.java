/*
 * Defines the golden tier of the tiered hopper block entity. It binds the registered golden hopper
 * type and reports a cooldown of 4, a pickup radius of 1.0, no filtering and a translatable
 * container name.
 */
package com.example.hopperplus.block.entity;

import com.example.hopperplus.registry.ModBlockEntities;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public class GoldenHopperBlockEntity extends BaseTieredHopperBlockEntity {

    public GoldenHopperBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.GOLDEN_HOPPER.get(), pos, state);
    }

    @Override
    public int getTransferCooldown() {
        return 4;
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
        return class_2561.method_43471("container.hopperplus.golden_hopper");
    }

    /**
     * A pass-through to the base tick, typed to this class so it can serve as a method reference.
     */
    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state, GoldenHopperBlockEntity blockEntity) {
        BaseTieredHopperBlockEntity.serverTick(level, pos, state, blockEntity);
    }
}
