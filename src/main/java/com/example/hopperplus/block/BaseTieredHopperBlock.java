/*
 * Supplies shared behaviour for each hopper tier: shape, placement, interaction, removal and
 * redstone state, while subclasses add only a codec, block entity and server ticker. The state
 * carries FACING for the output side and ENABLED, which placement sets and neighbour changes keep
 * in step through updateState. Using the block on the server opens the screen of the block entity
 * at that position, unless a warp linker or configurator is held. Replacing the block with a
 * different block drops the entity's items, plus a copper hopper's filter items, before the
 * superclass removal runs.
 */
package com.example.hopperplus.block;

import com.example.hopperplus.block.entity.BaseTieredHopperBlockEntity;
import com.example.hopperplus.block.entity.CopperHopperBlockEntity;
import com.example.hopperplus.item.HopperConfiguratorItem;
import com.example.hopperplus.item.WarpLinkerItem;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_247;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

import org.jetbrains.annotations.Nullable;

public abstract class BaseTieredHopperBlock extends class_2237 {
    /**
     * Output side of the hopper; the shape switches below map DOWN and the four horizontal values,
     * and any other value falls to the default branch.
     */
    public static final class_2753 FACING = class_2741.field_12545;
    /**
     * True while unpowered; the constructor defaults it to true and updateState rewrites it from
     * the redstone signal.
     */
    public static final class_2746 ENABLED = class_2741.field_12515;

    /**
     * Coordinates are in sixteenths of a block: TOP is the full-width rim from height 10 to 16,
     * and FUNNEL is the 8-wide neck from 4 to 10.
     */
    private static final class_265 TOP = method_9541(0.0, 10.0, 0.0, 16.0, 16.0, 16.0);
    private static final class_265 FUNNEL = method_9541(4.0, 4.0, 4.0, 12.0, 10.0, 12.0);
    private static final class_265 CONVEX_BASE = class_259.method_1084(FUNNEL, TOP);
    private static final class_265 INSIDE = method_9541(2.0, 11.0, 2.0, 14.0, 16.0, 14.0);
    /**
     * INSIDE, a 12-wide bowl from height 11 up, is cut out of the solid union, leaving a hollow
     * top with a floor 1 unit thick and walls 2 units thick.
     */
    private static final class_265 BASE = class_259.method_1072(CONVEX_BASE, INSIDE, class_247.field_16886);

    /**
     * Each facing shape adds a 4 by 4 by 4 spout, either straight down under the funnel or on one
     * side at height 4 to 8, reaching the block edge.
     */
    private static final class_265 DOWN_SHAPE = class_259.method_1084(BASE, method_9541(6.0, 0.0, 6.0, 10.0, 4.0, 10.0));
    private static final class_265 EAST_SHAPE = class_259.method_1084(BASE, method_9541(12.0, 4.0, 6.0, 16.0, 8.0, 10.0));
    private static final class_265 NORTH_SHAPE = class_259.method_1084(BASE, method_9541(6.0, 4.0, 0.0, 10.0, 8.0, 4.0));
    private static final class_265 SOUTH_SHAPE = class_259.method_1084(BASE, method_9541(6.0, 4.0, 12.0, 10.0, 8.0, 16.0));
    private static final class_265 WEST_SHAPE = class_259.method_1084(BASE, method_9541(0.0, 4.0, 6.0, 4.0, 8.0, 10.0));

    /**
     * Raycast shapes keep the bowl and add a thin strip at height 8 to 10 above each side spout;
     * facing down adds nothing.
     */
    private static final class_265 DOWN_RAYCAST_SHAPE = INSIDE;
    private static final class_265 EAST_RAYCAST_SHAPE = class_259.method_1084(INSIDE, method_9541(12.0, 8.0, 6.0, 16.0, 10.0, 10.0));
    private static final class_265 NORTH_RAYCAST_SHAPE = class_259.method_1084(INSIDE, method_9541(6.0, 8.0, 0.0, 10.0, 10.0, 4.0));
    private static final class_265 SOUTH_RAYCAST_SHAPE = class_259.method_1084(INSIDE, method_9541(6.0, 8.0, 12.0, 10.0, 10.0, 16.0));
    private static final class_265 WEST_RAYCAST_SHAPE = class_259.method_1084(INSIDE, method_9541(0.0, 8.0, 6.0, 4.0, 10.0, 10.0));

    public BaseTieredHopperBlock(class_4970.class_2251 properties) {
        super(properties);
        // The default state faces down and is enabled, so a hopper created without placement
        // context starts enabled and pointing down.
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11033).method_11657(ENABLED, true));
    }

    protected abstract MapCodec<? extends BaseTieredHopperBlock> method_53969();

    /**
     * Selects the solid shape for the output side; a down-facing hopper gets DOWN_SHAPE, with its
     * spout under the funnel.
     */
    public class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        class_2350 facing = state.method_11654(FACING);
        return switch (facing) {
            case field_11033 -> DOWN_SHAPE;
            case field_11043 -> NORTH_SHAPE;
            case field_11035 -> SOUTH_SHAPE;
            case field_11039 -> WEST_SHAPE;
            case field_11034 -> EAST_SHAPE;
            default -> BASE;
        };
    }

    /**
     * Uses the same facing switch as above but returns the raycast shapes, so only the bowl and
     * the spout strip count for this query.
     */
    public class_265 method_9584(class_2680 state, class_1922 level, class_2338 pos) {
        class_2350 facing = state.method_11654(FACING);
        return switch (facing) {
            case field_11033 -> DOWN_RAYCAST_SHAPE;
            case field_11043 -> NORTH_RAYCAST_SHAPE;
            case field_11035 -> SOUTH_RAYCAST_SHAPE;
            case field_11039 -> WEST_RAYCAST_SHAPE;
            case field_11034 -> EAST_RAYCAST_SHAPE;
            default -> INSIDE;
        };
    }

    /**
     * Faces away from the clicked face, and vertical results become DOWN. Clicking the east face
     * of a neighbour gives EAST, whose opposite is WEST, so the hopper points into that neighbour.
     * Clicking a top or bottom face gives DOWN or UP, and both lie on the Y axis, so both map to
     * DOWN. ENABLED starts as the inverse of the power at the placement position.
     */
    public class_2680 method_9605(class_1750 context) {
        class_2350 direction = context.method_8038().method_10153();
        return this.method_9564().method_11657(FACING, direction.method_10166() == class_2350.class_2351.field_11052 ? class_2350.field_11033 : direction).method_11657(ENABLED, !context.method_8045().method_49803(context.method_8037()));
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    /**
     * Only the warp linker and the configurator bypass this method, returning a fixed result
     * without opening a screen; any other held stack behaves like an empty hand.
     */
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hitResult) {
        if (!(stack.method_7909() instanceof WarpLinkerItem) && !(stack.method_7909() instanceof HopperConfiguratorItem)) {
            // The screen opens only on the server; the client just returns the result chosen by
            // the isClient flag.
            if (!level.field_9236) {
                class_2586 blockEntity = level.method_8321(pos);
                // The pattern match skips a position that holds no tiered hopper entity, so
                // nothing opens there.
                if (blockEntity instanceof BaseTieredHopperBlockEntity hopperBlockEntity) {
                    player.method_17355(hopperBlockEntity);
                }
            }

            return class_9062.method_55644(level.field_9236);
        } else {
            return class_9062.field_47732;
        }
    }

    /**
     * Empty-hand use follows the same server-only screen opening as the item branch above.
     */
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        if (!level.field_9236) {
            class_2586 blockEntity = level.method_8321(pos);
            if (blockEntity instanceof BaseTieredHopperBlockEntity hopperBlockEntity) {
                player.method_17355(hopperBlockEntity);
            }
        }

        return class_1269.method_29236(level.field_9236);
    }

    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Runs only when the block itself changes; a state change of the same block, such as
        // toggling ENABLED, keeps the entity and its contents.
        if (!state.method_27852(newState.method_26204())) {
            class_2586 blockEntity = level.method_8321(pos);
            if (blockEntity instanceof BaseTieredHopperBlockEntity hopperBlockEntity) {
                // Items are dropped here, while the entity still exists, because the superclass
                // call at the end removes it.
                class_1264.method_5451(level, pos, hopperBlockEntity);

                // Copper hoppers also hold filter stacks outside the main inventory, so each
                // non-empty stack is spawned at the block's integer coordinates.
                if (blockEntity instanceof CopperHopperBlockEntity copperHopper) {
                    for (class_1799 stack : copperHopper.getFilterItems()) {
                        if (!stack.method_7960()) {
                            class_1264.method_5449(level, pos.method_10263(), pos.method_10264(), pos.method_10260(), stack);
                        }
                    }
                }

                // Refreshes comparators around the position after the contents have been dropped.
                level.method_8455(pos, this);
            }

            super.method_9536(state, level, pos, newState, movedByPiston);
        }
    }

    /**
     * Turns on comparator output, whose value comes from the method below.
     */
    public boolean method_9498(class_2680 state) {
        return true;
    }

    /**
     * The game's reading of how full the block entity's inventory is, from 0 to 15.
     */
    public int method_9572(class_2680 state, class_1937 level, class_2338 pos) {
        return class_1703.method_7608(level.method_8321(pos));
    }

    /**
     * Registers both properties; the constructor's default state and every later method_11657 call
     * depend on them being declared here.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(new class_2769[]{FACING, ENABLED});
    }

    /**
     * Each tier creates its own block entity here.
     */
    public abstract @Nullable class_2586 method_10123(class_2338 pos, class_2680 state);

    /**
     * Every neighbour change rereads power, so removing a redstone source enables the hopper again
     * on that update.
     */
    public void method_9612(class_2680 state, class_1937 level, class_2338 pos, class_2248 block, class_2338 fromPos, boolean isMoving) {
        this.updateState(level, pos, state);
    }

    // The hopper is disabled while it receives a redstone signal
    private void updateState(class_1937 level, class_2338 pos, class_2680 state) {
        // ENABLED is the inverse of power. The state is written only when it differs, notifying
        // listeners only, so clients are updated without triggering neighbour updates.
        boolean enabled = !level.method_49803(pos);
        if (enabled != state.method_11654(ENABLED)) {
            level.method_8652(pos, state.method_11657(ENABLED, enabled), class_2248.field_31028);
        }

    }

    /**
     * Each tier returns its server ticker, or null on the client.
     */
    public abstract @Nullable <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> blockEntityType);
}
