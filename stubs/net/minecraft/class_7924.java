// Stand-in for Minecraft's RegistryKeys.
package net.minecraft;

public final class class_7924 {
    /**
     * Keys carry no identifier here.
     */
    public static final class_5321<class_2378<class_2248>> field_41254 = new class_5321<>();
    public static final class_5321<class_2378<class_1792>> field_41197 = new class_5321<>();
    public static final class_5321<class_2378<class_2591<?>>> field_41255 = new class_5321<>();
    public static final class_5321<class_2378<class_3917<?>>> field_41207 = new class_5321<>();
}
