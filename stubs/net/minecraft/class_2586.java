// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
    final class_2591<?> type;
    final class_2338 pos;
    protected class_1937 field_11863;
    class_2680 cachedState;
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.type = type; this.pos = pos; this.cachedState = state; }
    public class_2338 method_11016() { return pos; }
    public class_2680 method_11010() { return cachedState; }
    /**
     * Does nothing here, while Minecraft flags the chunk for saving and updates neighbouring
     * comparators when needed.
     */
    public void method_5431() { }
    protected static void method_31663(class_1937 world, class_2338 pos, class_2680 state) { }
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) { }
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) { }
    public final class_2487 method_38244(class_7225.class_7874 registries) {
        class_2487 tag = new class_2487();
        this.method_11007(tag, registries);
        return tag;
    }
    public final void method_58690(class_2487 tag, class_7225.class_7874 registries) { this.method_11014(tag, registries); }
    public class_2596<class_2602> method_38235() { return null; }
    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); }
}
