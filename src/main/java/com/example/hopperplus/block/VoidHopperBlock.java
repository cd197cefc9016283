/*
 * Defines the void hopper tier on top of the shared hopper block. It supplies a codec built from
 * its constructor and creates a VoidHopperBlockEntity at each position. On the server it binds
 * that entity's static serverTick as the ticker, and every other block behaviour is inherited.
 */
package com.example.hopperplus.block;

import com.example.hopperplus.block.entity.VoidHopperBlockEntity;
import com.example.hopperplus.registry.ModBlockEntities;
import com.example.hopperplus.util.PlatformCompat;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

public class VoidHopperBlock extends BaseTieredHopperBlock {
    /**
     * Codec built from the properties constructor, handed back by method_53969.
     */
    public static final MapCodec<VoidHopperBlock> CODEC = method_54094(VoidHopperBlock::new);

    public VoidHopperBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseTieredHopperBlock> method_53969() {
        return CODEC;
    }

    @Override
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Pairs a fresh void entity with the given position and state.
        return new VoidHopperBlockEntity(pos, state);
    }

    @Override
    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> blockEntityType) {
        // The server alone ticks; the client gets null. The ticker is returned only when the
        // requested type matches the registered void type, so the lambda's entity type holds.
        return PlatformCompat.isClientSide(level) ? null : method_31618(blockEntityType, 
            ModBlockEntities.VOID_HOPPER.get(),
            (worldIn, posIn, stateIn, entity) -> VoidHopperBlockEntity.serverTick(worldIn, posIn, stateIn, entity));
    }
}
