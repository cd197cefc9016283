/*
 * Declares one block entity type per hopper tier, each under the same id as its block and built
 * from that entity's constructor. The suppliers run only when HopperPlus.init registers
 * BLOCK_ENTITIES after BLOCKS, so block.get() inside them finds the block. Each entity constructor
 * reads its own type back through these fields with get().
 */
package com.example.hopperplus.registry;

import com.example.hopperplus.HopperPlus;
import com.example.hopperplus.block.entity.CopperHopperBlockEntity;
import com.example.hopperplus.block.entity.DiamondHopperBlockEntity;
import com.example.hopperplus.block.entity.EmeraldHopperBlockEntity;
import com.example.hopperplus.block.entity.GoldenHopperBlockEntity;
import com.example.hopperplus.block.entity.NetheriteHopperBlockEntity;
import com.example.hopperplus.block.entity.VoidHopperBlockEntity;
import com.example.hopperplus.block.entity.WarpHopperBlockEntity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2248;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_7924;

public class ModBlockEntities {
    public static final DeferredRegister<class_2591<?>> BLOCK_ENTITIES = DeferredRegister.create(HopperPlus.MOD_ID, class_7924.field_41255);

    /**
     * Referencing ModBlocks here loads that class, and with it the block items it queues, if it is
     * not loaded yet.
     */
    public static final RegistrySupplier<class_2591<CopperHopperBlockEntity>> COPPER_HOPPER = register("copper_hopper", CopperHopperBlockEntity::new, ModBlocks.COPPER_HOPPER);
    public static final RegistrySupplier<class_2591<GoldenHopperBlockEntity>> GOLDEN_HOPPER = register("golden_hopper", GoldenHopperBlockEntity::new, ModBlocks.GOLDEN_HOPPER);
    public static final RegistrySupplier<class_2591<DiamondHopperBlockEntity>> DIAMOND_HOPPER = register("diamond_hopper", DiamondHopperBlockEntity::new, ModBlocks.DIAMOND_HOPPER);
    public static final RegistrySupplier<class_2591<EmeraldHopperBlockEntity>> EMERALD_HOPPER = register("emerald_hopper", EmeraldHopperBlockEntity::new, ModBlocks.EMERALD_HOPPER);
    public static final RegistrySupplier<class_2591<NetheriteHopperBlockEntity>> NETHERITE_HOPPER = register("netherite_hopper", NetheriteHopperBlockEntity::new, ModBlocks.NETHERITE_HOPPER);
    public static final RegistrySupplier<class_2591<VoidHopperBlockEntity>> VOID_HOPPER = register("void_hopper", VoidHopperBlockEntity::new, ModBlocks.VOID_HOPPER);
    public static final RegistrySupplier<class_2591<WarpHopperBlockEntity>> WARP_HOPPER = register("warp_hopper", WarpHopperBlockEntity::new, ModBlocks.WARP_HOPPER);

    private static <T extends class_2586> RegistrySupplier<class_2591<T>> register(String id, class_2591.class_5559<T> factory,
            RegistrySupplier<? extends class_2248> block) {
        // The block is fetched inside the lambda rather than when register is called, because
        // blocks can be read with get() only after BLOCKS is registered; method_11034 receives
        // null.
        return BLOCK_ENTITIES.register(id, () -> class_2591.class_2592.method_20528(factory, block.get()).method_11034(null));
    }
}
