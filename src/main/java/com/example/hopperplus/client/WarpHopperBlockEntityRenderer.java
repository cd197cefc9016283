/*
 * Draws floating labels and connection lines for warp hoppers on the client. The render method
 * reads the block entity's outgoing links and incoming link ids, returns early when there are
 * none, no client player exists or the player is more than 48 blocks away, and otherwise draws a
 * camera-facing label (if the client config allows it) built by the two section helpers. It then
 * hands the outgoing links to renderConnectionLines, which draws one coloured line per target only
 * while the player holds a warp linker or sneaks. Every push on the pose stack is matched by a pop
 * so later renderers see an unchanged matrix.
 */
package com.example.hopperplus.client;

import com.example.hopperplus.block.entity.WarpHopperBlockEntity;

import java.util.List;

import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5250;
import net.minecraft.class_5614;
import net.minecraft.class_765;
import net.minecraft.class_7833;
import net.minecraft.class_827;

import org.joml.Matrix4f;

/**
 * Renders world-space Warp Hopper labels:
 * <ul>
 * <li>Green "OUT→" line — outgoing link colours</li>
 * <li>Cyan "←IN" line — incoming link colours (senders pointing
 * here)</li>
 * </ul>
 * Also draws lines to outgoing targets while holding a warp linker or sneaking.
 */
public class WarpHopperBlockEntityRenderer implements class_827<WarpHopperBlockEntity> {

    /**
     * Text renderer taken from the renderer context and shared by both label sections.
     */
    private final class_327 font;

    public WarpHopperBlockEntityRenderer(class_5614.class_5615 context) {
        this.font = context.method_32143();
    }

    @Override
    public void method_3569(WarpHopperBlockEntity blockEntity, float partialTick,
            class_4587 poseStack, class_4597 bufferSource,
            int packedLight, int packedOverlay) {

        List<WarpHopperBlockEntity.WarpLink> outgoingLinks = blockEntity.getOutgoingLinks();
        List<Integer> incomingLinkIds = blockEntity.getIncomingLinkIds();

        boolean hasOutgoing = !outgoingLinks.isEmpty();
        boolean hasIncoming = !incomingLinkIds.isEmpty();

        if (!hasOutgoing && !hasIncoming)
            return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null)
            return;

        // Skip if too far away (>48 blocks)
        class_2338 bePos = blockEntity.method_11016();
        double distance = mc.field_1724.method_5649(
                bePos.method_10263() + 0.5, bePos.method_10264() + 0.5, bePos.method_10260() + 0.5);
        // method_5649 returns a squared distance, so it is compared with 48 * 48 = 2304 instead of
        // 48.
        if (distance > 48 * 48)
            return;

        boolean showLabels = HopperPlusClientConfig.showWarpHopperLabels();

        if (showLabels) {
            poseStack.method_22903();

            // Move to position, elevated
            poseStack.method_22904(0.5, 1.9, 0.5);

            // Rotate to face camera
            class_243 cameraPos = mc.field_1773.method_19418().method_19326();
            // The yaw turns only around the vertical axis, so the label stays upright; a camera
            // straight toward +z gives atan2(0, dz) = 0 degrees and one toward +x gives 90.
            double dx = cameraPos.field_1352 - (bePos.method_10263() + 0.5);
            double dz = cameraPos.field_1350 - (bePos.method_10260() + 0.5);
            float yaw = (float) Math.toDegrees(Math.atan2(dx, dz));
            poseStack.method_22907(class_7833.field_40716.rotationDegrees(yaw));
            // The 180-degree turn around X flips the text, whose y axis points down, so it reads
            // upright; it also means a larger yOffset places a line lower in the world.
            poseStack.method_22907(class_7833.field_40714.rotationDegrees(180f));

            // Scale text
            float scale = 0.025f;
            // At 0.025, one text unit is 1/40 of a block, so the 14-unit step below separates the
            // OUT and IN lines by 0.35 block.
            poseStack.method_22905(scale, scale, scale);

            // Render text lines from top to bottom
            float yOffset = 0f;

            // OUTGOING links (green)
            if (hasOutgoing) {
                renderSendSection(poseStack, bufferSource, outgoingLinks, yOffset);
                yOffset += 14f;
            }

            // INCOMING links (cyan)
            if (hasIncoming) {
                renderReceiveSection(poseStack, bufferSource, incomingLinkIds, yOffset);
            }

            poseStack.method_22909();
        }

        // Render connection lines to all targets
        if (hasOutgoing) {
            renderConnectionLines(blockEntity, poseStack, bufferSource, outgoingLinks);
        }
    }

    /**
     * Builds "OUT→ " in green followed by one square per outgoing link, each tinted by
     * getLinkColor for that link's id and separated by single spaces, with no space after the last
     * square.
     */
    private void renderSendSection(class_4587 poseStack, class_4597 bufferSource,
            List<WarpHopperBlockEntity.WarpLink> links, float yOffset) {
        poseStack.method_22903();
        poseStack.method_46416(0.0F, yOffset, 0.0F);

        class_5250 display = class_2561.method_43470("OUT→ ").method_27694(s -> s.method_36139(0x55FF55));
        for (int i = 0; i < links.size(); i++) {
            var link = links.get(i);
            int color = WarpHopperBlockEntity.getLinkColor(link.getLinkId());
            display = display.method_10852(class_2561.method_43470("■").method_27694(s -> s.method_36139(color)));
            if (i < links.size() - 1) {
                display = display.method_10852(class_2561.method_43470(" "));
            }
        }

        int textWidth = font.method_27525(display);
        // The x of minus half the width centres the line on the label origin; the colour -1
        // applies to unstyled text, and a fixed light value is used instead of the block's
        // packedLight.
        font.method_30882(display, -textWidth / 2f, 0, -1, false,
                poseStack.method_23760().method_23761(), bufferSource, class_327.class_6415.field_33994, 0x80000000, class_765.field_32767);

        poseStack.method_22909();
    }

    /**
     * Same layout as the send section but prefixed "←IN " in cyan and coloured from the raw
     * incoming link ids.
     */
    private void renderReceiveSection(class_4587 poseStack, class_4597 bufferSource,
            List<Integer> linkIds, float yOffset) {
        poseStack.method_22903();
        poseStack.method_46416(0.0F, yOffset, 0.0F);

        class_5250 display = class_2561.method_43470("←IN ").method_27694(s -> s.method_36139(0x55FFFF));
        for (int i = 0; i < linkIds.size(); i++) {
            int linkId = linkIds.get(i);
            int color = WarpHopperBlockEntity.getLinkColor(linkId);
            display = display.method_10852(class_2561.method_43470("■").method_27694(s -> s.method_36139(color)));
            if (i < linkIds.size() - 1) {
                display = display.method_10852(class_2561.method_43470(" "));
            }
        }

        int textWidth = font.method_27525(display);
        font.method_30882(display, -textWidth / 2f, 0, -1, false,
                poseStack.method_23760().method_23761(), bufferSource, class_327.class_6415.field_33994, 0x80000000, class_765.field_32767);

        poseStack.method_22909();
    }

    /**
     * Render colored lines from this hopper to each outgoing warp destination
     */
    private void renderConnectionLines(WarpHopperBlockEntity blockEntity, class_4587 poseStack,
            class_4597 bufferSource, List<WarpHopperBlockEntity.WarpLink> links) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null)
            return;

        // Only render if player is holding a warp linker or sneaking
        boolean holdingLinker = mc.field_1724.method_6047().method_7909().method_7876().contains("warp_linker")
                || mc.field_1724.method_6079().method_7909().method_7876().contains("warp_linker");

        if (!holdingLinker && !mc.field_1724.method_5715()) {
            return;
        }

        class_2338 fromPos = blockEntity.method_11016();
        // Every line uses the lines render layer, which takes vertices in pairs, so each link
        // emits exactly two vertices.
        class_4588 lineConsumer = bufferSource.getBuffer(class_1921.method_23594());

        for (var link : links) {
            class_2338 toPos = link.getTargetPos();

            // Skip if too far (>64 blocks)
            if (fromPos.method_10262(toPos) > 64 * 64)
                continue;

            // Get color for this link
            int color = WarpHopperBlockEntity.getLinkColor(link.getLinkId());
            // Splits the packed RGB colour into 0 to 1 channels; for example 0x55FF55 gives red
            // 85/255 ≈ 0.33, green 1.0 and blue ≈ 0.33.
            float red = ((color >> 16) & 0xFF) / 255.0f;
            float green = ((color >> 8) & 0xFF) / 255.0f;
            float blue = (color & 0xFF) / 255.0f;

            // Render line from this hopper to target
            poseStack.method_22903();

            // Local coordinates
            float x1 = 0.5f, y1 = 0.8f, z1 = 0.5f;
            // The start is at (0.5, 0.8, 0.5) inside this block; a target 3 east and 1 up gives an
            // end of (3.5, 1.8, 0.5).
            float x2 = (toPos.method_10263() - fromPos.method_10263()) + 0.5f;
            float y2 = (toPos.method_10264() - fromPos.method_10264()) + 0.8f;
            float z2 = (toPos.method_10260() - fromPos.method_10260()) + 0.5f;

            Matrix4f matrix = poseStack.method_23760().method_23761();

            // Compute direction normal
            float nx = x2 - x1, ny = y2 - y1, nz = z2 - z1;
            float len = (float) Math.sqrt(nx * nx + ny * ny + nz * nz);
            // A target equal to this hopper's own position makes the length zero; the check skips
            // the division so the normal stays (0, 0, 0) instead of NaN.
            if (len > 0) {
                nx /= len;
                ny /= len;
                nz /= len;
            }

            // Both vertices carry the same unit direction as their normal; for the example above
            // that is (3, 1, 0) / √10 ≈ (0.95, 0.32, 0).
            lineConsumer.method_22918(matrix, x1, y1, z1)
                    .method_22915(red, green, blue, 0.9f)
                    .method_60831(poseStack.method_23760(), nx, ny, nz);

            lineConsumer.method_22918(matrix, x2, y2, z2)
                    .method_22915(red, green, blue, 0.9f)
                    .method_60831(poseStack.method_23760(), nx, ny, nz);

            poseStack.method_22909();
        }
    }

    @Override
    public boolean method_3563(WarpHopperBlockEntity blockEntity) {
        return true;
    }

    /**
     * The renderer's view range in blocks, which matches the 64-block limit applied to each
     * connection line.
     */
    public int method_33893() {
        return 64;
    }
}
