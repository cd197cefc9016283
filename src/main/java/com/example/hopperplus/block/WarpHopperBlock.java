/*
 * Block for the warp tier: it hands its codec to the game, makes a WarpHopperBlockEntity for each
 * placed block, and supplies a ticker on the server only. That ticker runs the shared hopper tick,
 * whose push step the entity replaces with its links.
 */
package com.example.hopperplus.block;

import com.example.hopperplus.block.entity.WarpHopperBlockEntity;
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

/**
 * Warp tier. Its links replace the spout as the place items are pushed to.
 */
public class WarpHopperBlock extends BaseTieredHopperBlock {
    public static final MapCodec<WarpHopperBlock> CODEC = method_54094(WarpHopperBlock::new);

    public WarpHopperBlock(class_4970.class_2251 properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseTieredHopperBlock> method_53969() {
        return CODEC;
    }

    @Override
    @Nullable
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new WarpHopperBlockEntity(pos, state);
    }

    @Override
    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> blockEntityType) {
        // A client-side level gets no ticker, so links and transfers are worked only on the server
        // and reach the client through the entity's update data.
        return PlatformCompat.isClientSide(level) ? null : method_31618(blockEntityType, 
            ModBlockEntities.WARP_HOPPER.get(),
            (worldIn, posIn, stateIn, entity) -> WarpHopperBlockEntity.serverTick(worldIn, posIn, stateIn, entity));
    }
}
