// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public class class_243 {
    public final double field_1352;
    public final double field_1350;
    /**
     * Drops y; Minecraft keeps it.
     */
    public class_243(double x, double y, double z) { this.field_1352 = x; this.field_1350 = z; }
}
