// Stand-in for Minecraft's HandledScreen.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
    /**
     * Handler and inventory are discarded.
     */
    public class_465(T handler, class_1661 inventory, class_2561 title) { super(title); }
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
}
