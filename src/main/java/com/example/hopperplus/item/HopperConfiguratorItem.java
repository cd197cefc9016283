/*
 * Tool used on a block: it passes with field_5811 unless the block entity there is a
 * BaseTieredHopperBlockEntity that can filter. Only the server side writes the filter, and both
 * sides return method_29236 of the side flag, which the tests see as field_21466 on the server.
 */
package com.example.hopperplus.item;

import com.example.hopperplus.block.entity.BaseTieredHopperBlockEntity;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;

// Sets a filtering hopper's kind to the off hand's, or clears it with an empty off hand.
public class HopperConfiguratorItem extends class_1792 {
    public HopperConfiguratorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 level = context.method_8045();
        if (!(level.method_8321(context.method_8037()) instanceof BaseTieredHopperBlockEntity hopper) || !hopper.canFilterItems()) {
            return class_1269.field_5811;
        }
        if (!level.field_9236) {
            hopper.setFilter(context.method_8036().method_6079());
        }
        return class_1269.method_29236(level.field_9236);
    }
}
