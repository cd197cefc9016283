// Stand-in for Minecraft's LightmapTextureManager.
package net.minecraft;

public class class_765 {
    public static final int field_32767 = 15728880;
}
