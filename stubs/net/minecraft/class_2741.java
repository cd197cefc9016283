// Stand-in for Minecraft's Properties.
package net.minecraft;

public class class_2741 {
    public static final class_2753 field_12545 = new class_2753(
            class_2350.field_11033, class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034);
    public static final class_2746 field_12515 = new class_2746();
}
