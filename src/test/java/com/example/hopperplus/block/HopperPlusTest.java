/*
 * Runs the mod's real start-up once, then drives a fresh server-side world for each test through
 * ticks, item use and saved tags, checking the counts that come out. Helpers place hoppers with a
 * facing, fill slots directly, spawn and count item entities, and tick. The registers and client
 * factories are static and shared by all tests; blocks and entities are not.
 */
package com.example.hopperplus.block;

import static org.junit.jupiter.api.Assertions.*;

import com.example.hopperplus.block.entity.*;
import com.example.hopperplus.registry.*;

import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import dev.architectury.registry.menu.MenuRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.*;
import net.minecraft.*;

import org.joml.Matrix4f;
import org.junit.jupiter.api.*;

// Each job from the mod's start in a stand-in server world, with hopper A pointing east into B.
class HopperPlusTest {
    static final class_1792 IRON = new class_1792(new class_1792.class_1793());
    static final class_1792 GOLD = new class_1792(new class_1792.class_1793());
    static final class_2350 DOWN = class_2350.field_11033;
    static final class_2350 EAST = class_2350.field_11034;
    final class_1937 world = new class_1937(false);
    final class_1657 player = new class_1657(world);
    final class_2338 a = new class_2338(0, 64, 0);
    final class_2338 b = new class_2338(1, 64, 0);
    final class_2338 c = new class_2338(0, 64, 3);
    final class_2338 d = new class_2338(3, 64, 0);

    // As Fabric does: every entrypoint that fabric.mod.json names.
    @BeforeAll
    static void start() throws Exception {
        // Matches only a one-entry array written exactly as "main": ["..."] or "client": ["..."],
        // and runs the entry points in file order.
        Matcher entrypoint = Pattern.compile("\"(main|client)\": \\[\"([^\"]+)\"]")
                .matcher(new String(HopperPlusTest.class.getResourceAsStream("/fabric.mod.json").readAllBytes()));
        while (entrypoint.find()) {
            Object initializer = Class.forName(entrypoint.group(2)).getConstructor().newInstance();
            // Anything that is not a ModInitializer is cast to ClientModInitializer, so any other
            // type fails the cast.
            if (initializer instanceof ModInitializer main) {
                main.onInitialize();
            } else {
                ((ClientModInitializer) initializer).onInitializeClient();
            }
        }
    }

    class_2680 place(RegistrySupplier<? extends class_2248> block, class_2338 pos, class_2350 facing) {
        class_2680 state = block.get().method_9564().method_11657(BaseTieredHopperBlock.FACING, facing);
        world.method_8652(pos, state, 3);
        return state;
    }

    @SuppressWarnings("unchecked")
    <T extends BaseTieredHopperBlockEntity> T at(class_2338 pos) {
        return (T) world.method_8321(pos);
    }

    void put(class_2338 pos, int slot, class_1792 item, int count) {
        // Writes the slot directly, so no filter, cooldown or move logic is involved.
        at(pos).method_5447(slot, new class_1799(item, count));
    }

    int count(class_2338 pos) {
        int count = 0;
        for (int i = 0; i < 5; i++) {
            count += at(pos).method_5438(i).method_7947();
        }
        return count;
    }

    void spawn(double x, class_1792 item, int count) {
        // y 65.5 lies inside the pickup box of a hopper at y 64, which spans from 65 up to 65 plus
        // its radius.
        world.method_8649(new class_1542(world, x, 65.5, 0.5, new class_1799(item, count)));
    }

    int dropped() {
        return world.method_18467(class_1542.class, new class_238(-9, 0, -9, 9, 99, 9)).stream().mapToInt(e -> e.method_6983().method_7947()).sum();
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            world.method_18471();
        }
    }

    class_1269 use(RegistrySupplier<? extends class_1792> item, class_2338 pos) {
        return item.get().method_7884(new class_1838(player, class_1268.field_5808, new class_3965(null, DOWN, pos, false)));
    }

    class_2680 goldenIntoDiamond(int iron) {
        place(ModBlocks.DIAMOND_HOPPER, b, DOWN);
        class_2680 state = place(ModBlocks.GOLDEN_HOPPER, a, EAST);
        put(a, 0, IRON, iron);
        return state;
    }

    @Test
    void startRegistersEveryBlockItemTypeMenuAndClientFactory() {
        // Counts only suppliers that resolve to an object: 7 blocks, 9 items (7 block items plus 2
        // tools), 7 block entity types and 1 menu.
        int[] registered = new int[4];
        List<DeferredRegister<?>> registers = List.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModBlockEntities.BLOCK_ENTITIES, ModMenus.MENUS);
        for (int i = 0; i < 4; i++) {
            for (var supplier : registers.get(i)) {
                registered[i] += supplier.get() != null ? 1 : 0;
            }
        }
        assertArrayEquals(new int[] { 7, 9, 7, 1 }, registered);
        assertNotNull(MenuRegistry.SCREENS.get(ModMenus.COPPER_HOPPER_FILTER.get()));
        assertNotNull(BlockEntityRendererRegistry.RENDERERS.get(ModBlockEntities.WARP_HOPPER.get()));
    }

    @Test
    void placingPointsTheSpoutAwayFromASideAndDownFromTheTopAndIsOffWhenPowered() {
        for (class_2350 side : List.of(class_2350.field_11043, class_2350.field_11036)) {
            // The field_11036 face (ordinal 1) points the spout DOWN, and field_11043 points it to
            // field_11035. Once both passes have powered a block two steps out along each clicked
            // side, the next field_11043 placement comes out disabled.
            var state = ModBlocks.GOLDEN_HOPPER.get().method_9605(new class_1750(player, null, null, new class_3965(null, side, a, false)));
            assertEquals(side.ordinal() == 1 ? DOWN : class_2350.field_11035, state.method_11654(BaseTieredHopperBlock.FACING));
            assertTrue(state.method_11654(BaseTieredHopperBlock.ENABLED));
            world.setPowered(a.method_10093(side).method_10093(side), true);
        }
        assertFalse(ModBlocks.GOLDEN_HOPPER.get().method_9605(new class_1750(player, null, null, new class_3965(null, class_2350.field_11043, a, false))).method_11654(BaseTieredHopperBlock.ENABLED));
    }

    @Test
    void useOpensTheMenuOnTheServerUnlessHoldingLinkerOrConfigurator() {
        class_2680 state = place(ModBlocks.GOLDEN_HOPPER, a, DOWN);
        var block = ModBlocks.GOLDEN_HOPPER.get();
        for (class_1792 tool : List.of(ModItems.WARP_LINKER.get(), ModItems.HOPPER_CONFIGURATOR.get())) {
            // Either tool returns field_47732 and opens no menu.
            assertEquals(class_9062.field_47732, block.method_55765(new class_1799(tool, 1), state, world, a, player, null, null));
        }
        assertNull(player.field_7512);
        assertEquals(class_9062.field_47729, block.method_55765(new class_1799(IRON, 1), state, world, a, player, null, null));
        assertInstanceOf(class_1722.class, player.field_7512);
        var emptyHanded = new class_1657(world);
        assertEquals(class_1269.field_21466, block.method_55766(state, world, a, emptyHanded, null));
        assertInstanceOf(class_1722.class, emptyHanded.field_7512);
        var onClient = new class_1657(new class_1937(true));
        // Any other held item, or an empty hand, opens a class_1722 menu on the server; a
        // client-side world returns field_5812 and opens nothing.
        assertEquals(class_1269.field_5812, block.method_55766(state, onClient.method_37908(), a, onClient, null));
        assertNull(onClient.field_7512);
    }

    @Test
    void goldenMovesOneItemPerTransferAndNetheriteTwiceAsFast() {
        // For cooldown C, a hopper that moves each time transfers on ticks 1, C+1, 2C+1, so after
        // 8 ticks golden has moved twice and netherite four times.
        goldenIntoDiamond(9);
        place(ModBlocks.DIAMOND_HOPPER, c.method_10093(EAST), DOWN);
        place(ModBlocks.NETHERITE_HOPPER, c, EAST);
        put(c, 0, IRON, 9);
        tick(1);
        assertEquals(1, count(b));
        tick(7);
        assertEquals(List.of(2, 4), List.of(count(b), count(c.method_10093(EAST))));
    }

    @Test
    void picksUpItemEntitiesInsideItsRadiusOnly() {
        place(ModBlocks.GOLDEN_HOPPER, a, DOWN);
        // x 0.5 is a's centre column, inside the box; x 2.0 lies outside this tier's box, so those
        // 3 stay on the ground.
        spawn(0.5, IRON, 5);
        spawn(2.0, IRON, 3);
        tick(1);
        assertEquals(List.of(5, 3), List.of(count(a), dropped()));
    }

    @Test
    void poweredNeighbourDisablesTheHopperWhichKeepsItsItemsAndCooldown() {
        goldenIntoDiamond(3);
        tick(1);
        // Powering the block above switches ENABLED off, and serverTick then returns before
        // touching the cooldown set by tick 1's move.
        world.setPowered(a.method_10084(), true);
        tick(9);
        assertEquals(List.of(false, 2), List.of(world.method_8320(a).method_11654(BaseTieredHopperBlock.ENABLED), count(a)));
        world.setPowered(a.method_10084(), false);
        // The frozen cooldown resumes, so the next move comes on the fourth tick after unpowering,
        // not the first.
        tick(3);
        assertEquals(1, count(b));
        tick(1);
        assertEquals(2, count(b));
    }

    @Test
    void breakingDropsTheContentsAndRemovesTheBlockEntity() {
        goldenIntoDiamond(3);
        world.method_8650(a, false);
        assertEquals(3, dropped());
        assertNull(world.method_8321(a));
    }

    @Test
    void voidHopperDestroysAndCountsItemsAndTheCountSurvivesSaveAndLoad() {
        // loaded is a separate entity that only takes the saved tag, so its count shows that the
        // destroyed total is in the save.
        var loaded = new VoidHopperBlockEntity(a, place(ModBlocks.VOID_HOPPER, a, DOWN));
        put(a, 0, IRON, 3);
        spawn(1.5, GOLD, 4);
        tick(1);
        loaded.method_58690(at(a).method_38244(null), null);
        assertEquals(List.of(7, 0, 0), List.of(loaded.getItemsDestroyed(), count(a), dropped()));
    }

    @Test
    void comparatorReadsZeroWhenEmptyAndMoreWhenFuller() {
        class_2680 state = goldenIntoDiamond(0);
        // method_9572 reads 0 for an empty hopper and 3 with one full stack of 64 in one of its
        // five slots.
        assertEquals(0, ModBlocks.GOLDEN_HOPPER.get().method_9572(state, world, a));
        put(a, 0, IRON, 64);
        assertEquals(3, ModBlocks.GOLDEN_HOPPER.get().method_9572(state, world, a));
    }

    @Test
    void configuratorSetsANetheriteHoppersFilterKindFromTheOffHandAndPassesOnOtherTiers() {
        class_2338 above = a.method_10084();
        place(ModBlocks.DIAMOND_HOPPER, above, EAST);
        place(ModBlocks.NETHERITE_HOPPER, a, EAST);
        put(above, 0, GOLD, 1);
        put(above, 1, IRON, 1);
        player.method_6122(class_1268.field_5810, new class_1799(IRON, 1));
        // The diamond hopper cannot filter, so the configurator passes there; the netherite one
        // takes IRON from the off hand as its kind.
        assertEquals(List.of(class_1269.field_5811, class_1269.field_21466), List.of(use(ModItems.HOPPER_CONFIGURATOR, above), use(ModItems.HOPPER_CONFIGURATOR, a)));
        // Over these ticks a skips the GOLD in slot 0 above, which acceptsItem refuses, and pulls
        // the IRON from slot 1.
        tick(9);
        var loaded = new NetheriteHopperBlockEntity(a, world.method_8320(a));
        loaded.method_58690(at(a).method_38244(null), null);
        var apple = new class_1799(GOLD, 1);
        // The filter survives save and load in the copy, while the diamond hopper still accepts
        // GOLD.
        assertEquals(List.of(1, 1, false, true), List.of(count(a), count(above), loaded.acceptsItem(apple), at(above).acceptsItem(apple)));
        player.method_6122(class_1268.field_5810, class_1799.field_8037);
        // An empty off hand clears the filter, so the GOLD is pulled within 3 ticks.
        use(ModItems.HOPPER_CONFIGURATOR, a);
        tick(3);
        assertEquals(2, count(a));
    }

    // Warp hopper A points into a diamond hopper at B and is linked to warp hoppers at C and D.
    void linkAToCAndD() {
        // goldenIntoDiamond lays out b, and placing the warp hopper at a then replaces the golden
        // one.
        goldenIntoDiamond(0);
        place(ModBlocks.WARP_HOPPER, a, EAST);
        for (class_2338 target : List.of(c, d)) {
            place(ModBlocks.WARP_HOPPER, target, DOWN);
            // The first click selects a as sender and the second links it to target, leaving no
            // selection.
            use(ModItems.WARP_LINKER, a);
            use(ModItems.WARP_LINKER, target);
        }
    }

    List<Object> links(WarpHopperBlockEntity hopper) {
        List<Object> links = new ArrayList<>(hopper.getIncomingLinkIds());
        hopper.getOutgoingLinks().forEach(link -> links.addAll(List.of(link.getLinkId(), link.getTargetPos())));
        return links;
    }

    String square(int linkId) {
        return String.format("■<%06X>", WarpHopperBlockEntity.getLinkColor(linkId));
    }

    @Test
    void linkerLinksTheSenderToEachTargetWithItsOwnIdAndColour() {
        linkAToCAndD();
        // Clicking a twice selects and then unselects it, and c then becomes a new selection, so
        // no link is added.
        use(ModItems.WARP_LINKER, a);
        use(ModItems.WARP_LINKER, a);
        use(ModItems.WARP_LINKER, c);
        assertEquals(List.of(List.of(1, c, 2, d), List.of(1), List.of(2)), List.of(links(at(a)), links(at(c)), links(at(d))));
        assertNotEquals(square(1), square(2));
    }

    @Test
    void itemsGoThroughTheLinksInTurnAndSkipAFullOrMissingTarget() {
        linkAToCAndD();
        put(a, 0, IRON, 4);
        // With the warp cooldown of 8, moves on ticks 1, 9, 17 and 25 alternate c, d, c, d, giving
        // 2 and 2, and none reach b.
        tick(25);
        assertEquals(List.of(2, 2, 0), List.of(count(c), count(d), count(b)));
        for (int i = 0; i < 5; i++) {
            // With c's five slots at 64 each, the turn at c fails and d takes both of the next
            // items: 4 in d.
            put(c, i, GOLD, 64);
        }
        put(a, 0, IRON, 2);
        tick(17);
        assertEquals(4, count(d));
        world.method_8650(d, false);
        // With d gone and c full, no link takes the item and the spout is not tried, so it stays
        // in a.
        put(a, 0, IRON, 1);
        tick(9);
        assertEquals(1, count(a));
    }

    @Test
    void linksSurviveSaveAndLoadAndTheClientDataCarriesThem() {
        linkAToCAndD();
        var loaded = new WarpHopperBlockEntity(a, world.method_8320(a));
        var onClient = new WarpHopperBlockEntity(c, world.method_8320(c));
        // method_38244 gives the save tag and method_16887 the client data; both carry the links.
        loaded.method_58690(at(a).method_38244(null), null);
        onClient.method_58690(at(c).method_16887(null), null);
        assertEquals(List.of(List.of(1, c, 2, d), List.of(1)), List.of(links(loaded), links(onClient)));
    }

    @Test
    @SuppressWarnings("unchecked")
    void rendererDrawsLabelsAndOnlyWithLinkerOrSneakingTheLines() throws Exception {
        linkAToCAndD();
        var font = new class_327();
        var renderer = ((class_5614<WarpHopperBlockEntity>) BlockEntityRendererRegistry.RENDERERS.get(ModBlockEntities.WARP_HOPPER.get()))
                .create(new class_5614.class_5615(font));
        List<String> vertices = new ArrayList<>();
        class_4588 lines = new class_4588() {
            public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
                vertices.add(x + " " + y + " " + z);
                return this;
            }

            public class_4588 method_22915(float red, float green, float blue, float alpha) {
                return this;
            }

            public class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) {
                return this;
            }
        };
        var viewer = new class_746(world);
        class_310.method_1551().field_1724 = viewer;
        viewer.method_5814(0.5, 65.0, 0.5);
        Runnable render = () -> List.of(a, c).forEach(pos -> renderer.method_3569(at(pos), 0.0F, new class_4587(), layer -> lines, 0, 0));
        render.run();
        // Labels need no tool: a shows OUT with a square for links 1 and 2, and c shows IN with
        // link 1's square.
        assertEquals(List.of("OUT→ <55FF55>" + square(1) + " <55FF55>" + square(2), "←IN <55FFFF>" + square(1)), font.drawn);
        viewer.method_6122(class_1268.field_5808, new class_1799(ModItems.WARP_LINKER.get(), 1));
        render.run();
        // Holding the linker adds lines, relative to a: from 0.5 0.8 0.5 to c, 3 blocks along z,
        // and again to d, 3 blocks along x.
        assertEquals(List.of("0.5 0.8 0.5", "0.5 0.8 3.5", "0.5 0.8 0.5", "3.5 0.8 0.5"), vertices);

        Path config = Files.createDirectories(Path.of("run", "config")).resolve("hopperplus-client.properties");
        // The config is read at render time, so labels turn off without a restart; the finally
        // deletes the file even if rendering throws.
        Files.writeString(config, "showWarpHopperLabels=false");
        font.drawn.clear();
        viewer.method_6122(class_1268.field_5808, class_1799.field_8037);
        viewer.method_5660(true);
        try {
            render.run();
        } finally {
            Files.delete(config);
        }
        viewer.method_5814(0.5, 65.0, 60.0);
        render.run();
        // Sneaking alone draws both lines again, 4 more vertices; at z 60 nothing is drawn, and no
        // label appears in either pass.
        assertEquals(List.of(0, 8), List.of(font.drawn.size(), vertices.size()));
    }
}
