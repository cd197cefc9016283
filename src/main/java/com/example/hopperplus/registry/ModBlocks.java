/*
 * Declares the seven hopper blocks in BLOCKS, all with method_9637().method_9629(3.0F, 4.8F)
 * properties, and registers a class_1747 block item for each in ModItems.ITEMS. Nothing is built
 * until the registers run: each block supplier applies its factory then, and each item supplier
 * calls block.get(). That is why HopperPlus.init registers BLOCKS before ITEMS.
 */
package com.example.hopperplus.registry;

import com.example.hopperplus.HopperPlus;
import com.example.hopperplus.block.CopperHopperBlock;
import com.example.hopperplus.block.DiamondHopperBlock;
import com.example.hopperplus.block.EmeraldHopperBlock;
import com.example.hopperplus.block.GoldenHopperBlock;
import com.example.hopperplus.block.NetheriteHopperBlock;
import com.example.hopperplus.block.VoidHopperBlock;
import com.example.hopperplus.block.WarpHopperBlock;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_4970;
import net.minecraft.class_7924;

public class ModBlocks {
    public static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create(HopperPlus.MOD_ID, class_7924.field_41254);

    public static final RegistrySupplier<CopperHopperBlock> COPPER_HOPPER = register("copper_hopper", CopperHopperBlock::new);
    public static final RegistrySupplier<GoldenHopperBlock> GOLDEN_HOPPER = register("golden_hopper", GoldenHopperBlock::new);
    public static final RegistrySupplier<DiamondHopperBlock> DIAMOND_HOPPER = register("diamond_hopper", DiamondHopperBlock::new);
    public static final RegistrySupplier<EmeraldHopperBlock> EMERALD_HOPPER = register("emerald_hopper", EmeraldHopperBlock::new);
    public static final RegistrySupplier<NetheriteHopperBlock> NETHERITE_HOPPER = register("netherite_hopper", NetheriteHopperBlock::new);
    public static final RegistrySupplier<VoidHopperBlock> VOID_HOPPER = register("void_hopper", VoidHopperBlock::new);
    public static final RegistrySupplier<WarpHopperBlock> WARP_HOPPER = register("warp_hopper", WarpHopperBlock::new);

    // Each block with its block item, under the same id.
    private static <T extends class_2248> RegistrySupplier<T> register(String id, Function<class_4970.class_2251, T> factory) {
        RegistrySupplier<T> block = BLOCKS.register(id, () -> factory.apply(class_4970.class_2251.method_9637().method_9629(3.0F, 4.8F)));
        // Touching ModItems.ITEMS here loads ModItems first, so the linker and configurator are
        // queued before the first block item; the test counts nine items in all.
        ModItems.ITEMS.register(id, () -> new class_1747(block.get(), new class_1792.class_1793()));
        return block;
    }
}
