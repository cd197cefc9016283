// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    final Map<String, Object> values = new HashMap<>();
    public void method_10569(String key, int value) { values.put(key, value); }
    public int method_10550(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    /**
     * Stores a copy of the array; Minecraft's NbtCompound keeps the caller's array.
     */
    public void method_10539(String key, int[] value) { values.put(key, value.clone()); }
    public void method_10566(String key, class_2520 value) { values.put(key, value); }
    public class_2487 method_10562(String key) { return values.get(key) instanceof class_2487 c ? c : new class_2487(); }
    public int[] method_10561(String key) { return values.get(key) instanceof int[] a ? a.clone() : new int[0]; }
}
