// Stand-in for Minecraft's TextRenderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_327 {
    // Stand-in only: each text drawn, every part followed by its colour, as "OUT→ <55FF55>".
    public final List<String> drawn = new ArrayList<>();
    /**
     * Six per character; Minecraft measures each glyph's width.
     */
    public int method_27525(class_5348 text) { return text.getString().length() * 6; }
    /**
     * Records the text and its colours only; nothing is rendered.
     */
    public int method_30882(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix,
            class_4597 vertexConsumers, class_6415 layerType, int backgroundColor, int light) {
        StringBuilder out = new StringBuilder();
        describe((class_5250) text, color, out);
        drawn.add(out.toString());
        return (int) x + method_27525(text);
    }
    private static void describe(class_5250 text, int color, StringBuilder out) {
        int own = text.style.color != null ? text.style.color : color;
        out.append(text.text).append(String.format("<%06X>", own & 0xFFFFFF));
        text.siblings.forEach(s -> describe((class_5250) s, own, out));
    }
    public enum class_6415 {
        field_33994
    }
}
