// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    public class_1703 field_7512;
    public class_1657(class_1937 world) { super(world); }
    /**
     * Fixed sync id 1, unlike Minecraft's counter.
     */
    public OptionalInt method_17355(class_3908 factory) { this.field_7512 = factory.createMenu(1, inventory, this); return OptionalInt.of(1); }
}
