// Stand-in for Minecraft's VoxelShape.
package net.minecraft;

public final class class_265 {
}
