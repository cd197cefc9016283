// Stand-in for Minecraft's Entity.
package net.minecraft;

public abstract class class_1297 {
    private final class_1937 world;
    double x, y, z;
    private boolean sneaking;
    protected class_1297(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    /**
     * Removes the entity from the world's entity list at once; Minecraft's discard sets a removal
     * reason.
     */
    public void method_31472() { world.entities.remove(this); }
}
