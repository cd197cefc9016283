/*
 * Tool that links two warp hoppers through a per-player selection kept on the server side. A click
 * on a block that is not a warp hopper passes and leaves the selection alone.
 */
package com.example.hopperplus.item;

import com.example.hopperplus.block.entity.WarpHopperBlockEntity;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

// Selects a warp hopper as sender, then links it to the next one; the sender again unselects.
public class WarpLinkerItem extends class_1792 {
    /**
     * Weak keys, so a player object no longer held elsewhere can drop out of the map.
     */
    private static final Map<class_1657, class_2338> SENDERS = new WeakHashMap<>();

    public WarpLinkerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        class_2338 pos = context.method_8037();
        if (!(level.method_8321(pos) instanceof WarpHopperBlockEntity target)) {
            return class_1269.field_5811;
        }
        if (!level.field_9236) {
            // Removing first means every second click clears the selection: it either links,
            // unselects the same hopper, or drops a sender whose warp hopper is gone.
            class_2338 sender = SENDERS.remove(context.method_8036());
            if (sender == null) {
                SENDERS.put(context.method_8036(), pos);
            } else if (!sender.equals(pos) && level.method_8321(sender) instanceof WarpHopperBlockEntity senderHopper) {
                senderHopper.linkTo(target);
            }
        }
        return class_1269.method_29236(level.field_9236);
    }
}
