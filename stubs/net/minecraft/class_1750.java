// Stand-in for Minecraft's ItemPlacementContext.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) { super(player, hand, hit); }
    /**
     * Always offsets; Minecraft keeps replaceable targets.
     */
    public class_2338 method_8037() { return super.method_8037().method_10093(method_8038()); }
}
