// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
    // Stand-in only: set by DeferredRegister; an unregistered item reads as air.
    public String translationKey = "item.minecraft.air";
    public class_1792(class_1793 settings) { }
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
    public String method_7876() { return translationKey; }
    public static class class_1793 { }
}
