/*
 * Holds a five-slot hopper inventory and moves items on the server tick in three steps: push one
 * item out through the spout, pull one from the inventory above, and take in item entities lying
 * on top. Subclasses fix the cooldown, pickup radius and whether a filter applies, and may replace
 * pushItems. Every move goes through insertOne, one item at a time, and the cooldown and filter
 * are saved next to the slots.
 */
package com.example.hopperplus.block.entity;

import com.example.hopperplus.block.BaseTieredHopperBlock;

import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1722;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2591;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

// The game's hopper, paced and sized by each tier.
public abstract class BaseTieredHopperBlockEntity extends class_2624 {
    private class_2371<class_1799> inventory = class_2371.method_10213(5, class_1799.field_8037);
    private int transferCooldown = 0;
    // The one kind a hopper that can filter takes in; empty takes every kind.
    private class_2371<class_1799> filter = class_2371.method_10213(1, class_1799.field_8037);

    protected BaseTieredHopperBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    public abstract int getTransferCooldown();

    public abstract double getPickupRadius();

    public abstract boolean canFilterItems();

    // What may come in by pulling or pick-up.
    public boolean acceptsItem(class_1799 stack) {
        return !this.canFilterItems() || this.filter.get(0).method_7960() || class_1799.method_31577(this.filter.get(0), stack);
    }

    /**
     * Stores method_46651(1) of the given stack, so only the kind counts; an empty stack clears
     * the filter, and acceptsItem then takes every kind.
     */
    public void setFilter(class_1799 kind) {
        this.filter.set(0, kind.method_46651(1));
        this.method_5431();
    }

    @Override
    public int method_5439() {
        return this.inventory.size();
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return this.inventory;
    }

    @Override
    protected void method_11281(class_2371<class_1799> inventory) {
        this.inventory = inventory;
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return new class_1722(syncId, playerInventory, this);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // A fresh list of empty stacks comes first, so slots missing from the tag end up empty
        // instead of keeping old items.
        this.inventory = class_2371.method_10213(this.method_5439(), class_1799.field_8037);
        class_1262.method_5429(tag, this.inventory, registries);
        this.transferCooldown = tag.method_10550("TransferCooldown");
        this.filter = class_2371.method_10213(1, class_1799.field_8037);
        class_1262.method_5429(tag.method_10562("Filter"), this.filter, registries);
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        class_1262.method_5426(tag, this.inventory, registries);
        tag.method_10569("TransferCooldown", this.transferCooldown);
        tag.method_10566("Filter", class_1262.method_5426(new class_2487(), this.filter, registries));
    }

    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state, BaseTieredHopperBlockEntity blockEntity) {
        // A disabled hopper keeps its cooldown and items.
        if (!state.method_11654(BaseTieredHopperBlock.ENABLED) || --blockEntity.transferCooldown > 0) {
            return;
        }
        // This also turns the -1 left by an idle hopper's decrement back to 0, so an idle hopper
        // retries every tick.
        blockEntity.transferCooldown = 0;
        boolean moved = blockEntity.pushItems(level, pos, state);
        // |= does not short-circuit, so the pull and the pickup are still tried after a successful
        // push.
        moved |= level.method_8321(pos.method_10084()) instanceof class_1263 above && blockEntity.pullFrom(above);
        moved |= blockEntity.pickUpItems(level, pos);
        if (moved) {
            // Only a move restarts the cooldown; a tick that moves nothing leaves it at 0.
            blockEntity.transferCooldown = blockEntity.getTransferCooldown();
            method_31663(level, pos, state);
        }
    }

    protected boolean pushItems(class_1937 level, class_2338 pos, class_2680 state) {
        // The spout is the neighbour in the FACING direction; anything there that is not a
        // class_1263 means no push.
        return level.method_8321(pos.method_10093(state.method_11654(BaseTieredHopperBlock.FACING))) instanceof class_1263 target
                && this.pushInto(target);
    }

    protected boolean pushInto(class_1263 target) {
        // Slots are walked in order, stopping at the first item the target takes, so one item
        // leaves per call.
        for (class_1799 stack : this.inventory) {
            if (!stack.method_7960() && insertOne(stack, target)) {
                this.method_5431();
                return true;
            }
        }
        return false;
    }

    private boolean pullFrom(class_1263 source) {
        // Takes one item from the first source slot whose stack this hopper accepts and has room
        // for; the source's later slots wait for the next transfer.
        for (int i = 0; i < source.method_5439(); i++) {
            class_1799 stack = source.method_5438(i);
            if (!stack.method_7960() && this.acceptsItem(stack) && insertOne(stack, this)) {
                source.method_5431();
                return true;
            }
        }
        return false;
    }

    // The void hopper's box.
    private boolean pickUpItems(class_1937 level, class_2338 pos) {
        // Example: pos (0, 64, 0) with radius 1 gives x and z from -0.5 to 1.5 and y from 65 to
        // 66, a box sitting on top of the block.
        double radius = this.getPickupRadius();
        double x = pos.method_10263() + 0.5D;
        double y = pos.method_10264() + 1.0D;
        double z = pos.method_10260() + 0.5D;
        boolean picked = false;
        for (class_1542 item : level.method_18467(class_1542.class, new class_238(x - radius, y, z - radius, x + radius, y + radius, z + radius))) {
            class_1799 stack = item.method_6983();
            // Takes items one at a time until the stack is empty, refused or out of room; a partly
            // taken stack stays as an entity.
            while (!stack.method_7960() && this.acceptsItem(stack) && insertOne(stack, this)) {
                picked = true;
            }
            if (stack.method_7960()) {
                item.method_31472();
            }
        }
        return picked;
    }

    // One item, onto a matching stack with room, else into an empty slot.
    private static boolean insertOne(class_1799 stack, class_1263 target) {
        int empty = -1;
        // A matching stack with room wins over an earlier empty slot: with slot 0 empty and slot 3
        // holding 10 of the kind, the item goes to slot 3.
        for (int i = 0; i < target.method_5439(); i++) {
            class_1799 held = target.method_5438(i);
            if (held.method_7960()) {
                empty = empty < 0 ? i : empty;
            } else if (class_1799.method_31577(held, stack) && held.method_7947() < held.method_7914()) {
                held.method_7933(1);
                stack.method_7934(1);
                target.method_5431();
                return true;
            }
        }
        if (empty >= 0) {
            target.method_5447(empty, stack.method_7971(1));
        }
        return empty >= 0;
    }
}
