// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {
    private static final class_1792 AIR = new class_1792(new class_1792.class_1793());
    public static final class_1799 field_8037 = new class_1799(AIR, 0);
    private final class_1792 item;
    private int count;
    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    public boolean method_7960() { return this == field_8037 || item == AIR || count <= 0; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public class_1792 method_7909() { return method_7960() ? AIR : item; }
    /**
     * Fixed at 64 for every item; Minecraft reads the item's own limit.
     */
    public int method_7914() { return 64; }
    public class_1799 method_7972() { return method_46651(count); }
    public class_1799 method_46651(int newCount) { return method_7960() ? field_8037 : new class_1799(item, newCount); }
    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 split = method_46651(taken);
        method_7934(taken);
        return split;
    }
    public void method_7933(int amount) { count += amount; }
    public void method_7934(int amount) { count -= amount; }
    public static boolean method_31577(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909(); }
}
