// Stand-in for Minecraft's BlockEntityUpdateS2CPacket.
package net.minecraft;

public class class_2622 implements class_2596<class_2602> {
    /**
     * Block entity ignored.
     */
    public static class_2622 method_38585(class_2586 blockEntity) { return new class_2622(); }
}
