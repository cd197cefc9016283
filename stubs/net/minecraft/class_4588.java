// Stand-in for Minecraft's VertexConsumer.
package net.minecraft;

import org.joml.Matrix4f;

public interface class_4588 {
    class_4588 method_22918(Matrix4f matrix, float x, float y, float z);
    class_4588 method_22915(float red, float green, float blue, float alpha);
    class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z);
}
