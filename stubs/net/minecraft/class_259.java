// Stand-in for Minecraft's VoxelShapes.
package net.minecraft;

public final class class_259 {
    /**
     * Inputs ignored; result is empty.
     */
    public static class_265 method_1084(class_265 first, class_265 second) { return new class_265(); }
    public static class_265 method_1072(class_265 first, class_265 second, class_247 function) { return new class_265(); }
}
