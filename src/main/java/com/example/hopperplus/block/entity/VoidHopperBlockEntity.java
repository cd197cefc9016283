/*
 * Destroys items rather than moving them: each server tick it empties every slot of its own
 * inventory and discards dropped item entities in a box above it. Every destroyed item's count is
 * added to a running total, which is saved to and loaded from the block entity's tag under
 * "ItemsDestroyed". The tick runs only while the block state's ENABLED property is true, and it
 * marks the block entity changed only when something was actually removed.
 */
package com.example.hopperplus.block.entity;

import com.example.hopperplus.block.BaseTieredHopperBlock;
import com.example.hopperplus.registry.ModBlockEntities;

import java.util.List;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class VoidHopperBlockEntity extends BaseTieredHopperBlockEntity {

    /**
     * Running total of destroyed item counts, not of stacks or entities; it is persisted by the
     * tag methods below.
     */
    private int itemsDestroyed = 0;

    public VoidHopperBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.VOID_HOPPER.get(), pos, state);
    }

    @Override
    public int getTransferCooldown() {
        return 4; // Fast
    }

    @Override
    public double getPickupRadius() {
        return 2.0D; // Medium radius
    }

    @Override
    public boolean canFilterItems() {
        return false;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.hopperplus.void_hopper");
    }

    /**
     * Calls super first so base inventory data is restored, then reads the counter; with NBT
     * getInt a missing key yields 0.
     */
    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        this.itemsDestroyed = tag.method_10550("ItemsDestroyed");
    }

    /**
     * Writes base data first, then adds the counter under the same key that the load method reads.
     */
    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        tag.method_10569("ItemsDestroyed", this.itemsDestroyed);
    }

    public int getItemsDestroyed() {
        return itemsDestroyed;
    }

    /**
     * Custom server tick that destroys items instead of transferring them.
     */
    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state, VoidHopperBlockEntity blockEntity) {
        // A disabled void hopper neither clears its slots nor removes nearby items.
        if (!state.method_11654(BaseTieredHopperBlock.ENABLED)) {
            return;
        }

        boolean changed = false;

        // Destroy items in the void hopper's inventory
        for (int i = 0; i < blockEntity.method_5439(); i++) {
            class_1799 stack = blockEntity.method_5438(i);
            if (!stack.method_7960()) {
                // Adds the whole stack count before the slot is replaced with the empty stack, so
                // a 64-item stack adds 64.
                blockEntity.itemsDestroyed += stack.method_7947();
                blockEntity.method_5447(i, class_1799.field_8037);
                changed = true;
            }
        }

        // Destroy items on the ground in the pickup radius
        double radius = blockEntity.getPickupRadius();
        // The box is centred horizontally on the block and starts at its top face; for radius 2 at
        // (10, 64, 10) it spans x 8.5 to 12.5, y 65 to 67 and z 8.5 to 12.5.
        double x = pos.method_10263() + 0.5D;
        double y = pos.method_10264() + 1.0D;
        double z = pos.method_10260() + 0.5D;
        class_238 aabb = new class_238(x - radius, y, z - radius, x + radius, y + radius, z + radius);

        List<class_1542> items = level.method_18467(class_1542.class, aabb);
        for (class_1542 item : items) {
            // Counts the entity's stack size before discarding it, so each entity adds its full
            // item count.
            blockEntity.itemsDestroyed += item.method_6983().method_7947();
            item.method_31472();
            changed = true;
        }

        // Marks the block entity dirty only when something was removed, so idle ticks do not flag
        // it for saving.
        if (changed) {
            method_31663(level, pos, state);
        }
    }
}
