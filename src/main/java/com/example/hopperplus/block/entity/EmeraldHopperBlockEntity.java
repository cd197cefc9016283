/*
 * Defines the emerald tier of the tiered hopper block entity. It binds the registered emerald
 * hopper type and returns a cooldown of 8, a pickup radius of 3.0, no filtering and its own
 * translatable container name.
 */
package com.example.hopperplus.block.entity;

import com.example.hopperplus.registry.ModBlockEntities;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;

public class EmeraldHopperBlockEntity extends BaseTieredHopperBlockEntity {

    public EmeraldHopperBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.EMERALD_HOPPER.get(), pos, state);
    }

    @Override
    public int getTransferCooldown() {
        return 8; // Same speed as diamond
    }

    @Override
    public double getPickupRadius() {
        return 3.0D; // Larger radius than diamond
    }

    @Override
    public boolean canFilterItems() {
        return false;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.hopperplus.emerald_hopper");
    }

    /**
     * Only forwards to the base tick, so emerald differs from the other tiers solely through the
     * values returned above.
     */
    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state, EmeraldHopperBlockEntity blockEntity) {
        BaseTieredHopperBlockEntity.serverTick(level, pos, state, blockEntity);
    }
}
