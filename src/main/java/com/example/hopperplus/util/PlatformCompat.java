/*
 * Returns the level's field_9236 flag, which the tests set true for client worlds.
 */
package com.example.hopperplus.util;

import net.minecraft.class_1937;

public final class PlatformCompat {
    public static boolean isClientSide(class_1937 level) {
        return level.field_9236;
    }
}
