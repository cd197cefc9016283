/*
 * Runs the mod's start-up outside the game, then drives one server-side world by hand. A golden
 * hopper at (0, 64, 0) faces its neighbour along field_11034, where a diamond hopper sits, and
 * three warp linkers go into the golden hopper's first slot. Each of the twelve ticks prints both
 * first slots, so the count can be watched moving across.
 */
import com.example.hopperplus.block.BaseTieredHopperBlock;
import com.example.hopperplus.fabric.HopperPlusFabric;
import com.example.hopperplus.fabric.HopperPlusFabricClient;
import com.example.hopperplus.registry.ModBlocks;
import com.example.hopperplus.registry.ModItems;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

// The game's part: start the mod, place a golden hopper pointing into a diamond one, tick.
public class HopperExample {
    public static void main(String[] args) {
        // Both initializers must run before any get() below, because the registries are filled
        // here.
        new HopperPlusFabric().onInitialize();
        new HopperPlusFabricClient().onInitializeClient();
        class_1937 world = new class_1937(false);
        class_2338 golden = new class_2338(0, 64, 0);
        class_2338 diamond = golden.method_10093(class_2350.field_11034);
        world.method_8652(golden, ModBlocks.GOLDEN_HOPPER.get().method_9564().method_11657(BaseTieredHopperBlock.FACING, class_2350.field_11034), 3);
        world.method_8652(diamond, ModBlocks.DIAMOND_HOPPER.get().method_9564(), 3);
        ((class_1263) world.method_8321(golden)).method_5447(0, new class_1799(ModItems.WARP_LINKER.get(), 3));
        for (int tick = 1; tick <= 12; tick++) {
            world.method_18471();
            System.out.println("tick " + tick + ": golden " + contents(world, golden) + ", diamond " + contents(world, diamond));
        }
    }

    /**
     * Only slot 0 is read; insertOne fills the first empty slot, so the moved items land in the
     * diamond hopper's slot 0.
     */
    static String contents(class_1937 world, class_2338 pos) {
        class_1799 stack = ((class_1263) world.method_8321(pos)).method_5438(0);
        return stack.method_7947() + " " + stack.method_7909().method_7876();
    }
}
