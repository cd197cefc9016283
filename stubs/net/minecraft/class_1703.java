// Stand-in for Minecraft's ScreenHandler.
package net.minecraft;

public abstract class class_1703 {
    protected class_1703(class_3917<?> type, int syncId) { }
    public abstract class_1799 method_7601(class_1657 player, int slot);
    public abstract boolean method_7597(class_1657 player);
    // Average fullness of the slots, 0 only when all are empty.
    public static int method_7608(class_2586 blockEntity) {
        float fullness = 0.0F;
        boolean any = false;
        class_1263 inventory = (class_1263) blockEntity;
        for (int i = 0; i < inventory.method_5439(); i++) {
            class_1799 stack = inventory.method_5438(i);
            // Divides by 64 for every stack; Minecraft uses each stack's max count.
            fullness += stack.method_7947() / 64.0F;
            any |= !stack.method_7960();
        }
        return any ? 1 + (int) (fullness / inventory.method_5439() * 14.0F) : 0;
    }
}
