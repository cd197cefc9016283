/*
 * Warp tier entity: besides the shared hopper state it keeps outgoing links (id and target
 * position) and the ids of links that point at it. linkTo is the only place that adds links, and
 * it updates both ends at once. pushItems sends items round the outgoing targets, and both lists
 * travel in the save tag and in the client update.
 */
package com.example.hopperplus.block.entity;

import com.example.hopperplus.registry.ModBlockEntities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class WarpHopperBlockEntity extends BaseTieredHopperBlockEntity {
    private static final int[] LINK_COLORS = {
            0xFF5555, 0x55FF55, 0x5555FF, 0xFFFF55, 0xFF55FF, 0x55FFFF, 0xFFAA00, 0xAA55FF };

    private final List<WarpLink> outgoingLinks = new ArrayList<>();
    private final List<Integer> incomingLinkIds = new ArrayList<>();
    /**
     * Index of the link to try first; it is not saved, so a reloaded hopper starts again at the
     * first link.
     */
    private int nextLink = 0;

    public WarpHopperBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.WARP_HOPPER.get(), pos, state);
    }

    @Override
    public int getTransferCooldown() {
        return 8;
    }

    @Override
    public double getPickupRadius() {
        return 1.0D;
    }

    @Override
    public boolean canFilterItems() {
        return false;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.hopperplus.warp_hopper");
    }

    public List<WarpLink> getOutgoingLinks() {
        return this.outgoingLinks;
    }

    public List<Integer> getIncomingLinkIds() {
        return this.incomingLinkIds;
    }

    public static int getLinkColor(int linkId) {
        // floorMod keeps any id, even a negative one, inside the eight colours, so ids 1 and 9
        // share a colour.
        return LINK_COLORS[Math.floorMod(linkId, LINK_COLORS.length)];
    }

    // A new id above all that either end holds.
    public void linkTo(WarpHopperBlockEntity target) {
        // Example: linking A to C and then to D gives C id 1 and D id 2, since A already holds 1
        // by then.
        int id = 0;
        for (WarpLink link : this.outgoingLinks) {
            id = Math.max(id, link.getLinkId());
        }
        for (int incoming : target.incomingLinkIds) {
            id = Math.max(id, incoming);
        }
        this.outgoingLinks.add(new WarpLink(id + 1, target.method_11016()));
        target.incomingLinkIds.add(id + 1);
        this.linksChanged();
        target.linksChanged();
    }

    private void linksChanged() {
        this.method_5431();
        // Tells the client.
        this.field_11863.method_8413(this.method_11016(), this.method_11010(), this.method_11010(), class_2248.field_31036);
    }

    // With links, items go to the linked hoppers in turn instead.
    @Override
    protected boolean pushItems(class_1937 level, class_2338 pos, class_2680 state) {
        if (this.outgoingLinks.isEmpty()) {
            return super.pushItems(level, pos, state);
        }
        for (int i = 0; i < this.outgoingLinks.size(); i++) {
            // Each attempt moves the turn on, even when it fails, so a full or missing target is
            // skipped. With links C and D and nextLink 0, pushes go C, D, C, D; if C is full, the
            // try at C fails and D takes the item.
            int index = this.nextLink % this.outgoingLinks.size();
            // This may equal size; the modulo above folds it back.
            this.nextLink = index + 1;
            class_2338 target = this.outgoingLinks.get(index).getTargetPos();
            if (level.method_8321(target) instanceof class_1263 inventory && this.pushInto(inventory)) {
                return true;
            }
        }
        // No link took an item, and the spout is never tried as a fallback while any link exists.
        return false;
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        // Four ints a link: id, x, y, z.
        int[] links = tag.method_10561("OutgoingLinks");
        // Cleared first, so loading into an entity in use replaces its links rather than adding to
        // them.
        this.outgoingLinks.clear();
        // The i + 3 < length test ignores a trailing group of fewer than four ints.
        for (int i = 0; i + 3 < links.length; i += 4) {
            this.outgoingLinks.add(new WarpLink(links[i], new class_2338(links[i + 1], links[i + 2], links[i + 3])));
        }
        this.incomingLinkIds.clear();
        for (int id : tag.method_10561("IncomingLinkIds")) {
            this.incomingLinkIds.add(id);
        }
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        int[] links = new int[this.outgoingLinks.size() * 4];
        for (int i = 0; i < this.outgoingLinks.size(); i++) {
            WarpLink link = this.outgoingLinks.get(i);
            class_2338 target = link.getTargetPos();
            links[i * 4] = link.getLinkId();
            links[i * 4 + 1] = target.method_10263();
            links[i * 4 + 2] = target.method_10264();
            links[i * 4 + 3] = target.method_10260();
        }
        tag.method_10539("OutgoingLinks", links);
        tag.method_10539("IncomingLinkIds", this.incomingLinkIds.stream().mapToInt(Integer::intValue).toArray());
    }

    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // Returns the same tag as a save, so the client gets the links along with the slots,
        // cooldown and filter.
        return this.method_38244(registries);
    }

    public static void serverTick(class_1937 level, class_2338 pos, class_2680 state, WarpHopperBlockEntity blockEntity) {
        BaseTieredHopperBlockEntity.serverTick(level, pos, state, blockEntity);
    }

    public record WarpLink(int linkId, class_2338 targetPos) {
        public int getLinkId() {
            return this.linkId;
        }

        public class_2338 getTargetPos() {
            return this.targetPos;
        }
    }
}
