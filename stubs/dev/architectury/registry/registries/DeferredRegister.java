// Stand-in for Architectury's DeferredRegister.
package dev.architectury.registry.registries;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_5321;

public class DeferredRegister<T> implements Iterable<RegistrySupplier<T>> {
    private final String modId;
    private final Map<String, Supplier<? extends T>> suppliers = new LinkedHashMap<>();
    private final Map<String, T> values = new HashMap<>();
    private DeferredRegister(String modId) { this.modId = modId; }
    /**
     * Ignores the registry key, unlike Architectury, which fills that game registry; values stay
     * in this object.
     */
    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) { return new DeferredRegister<>(modId); }
    @SuppressWarnings("unchecked")
    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        suppliers.put(id, supplier);
        return () -> (R) values.get(id);
    }
    public Iterator<RegistrySupplier<T>> iterator() { return suppliers.keySet().stream().<RegistrySupplier<T>>map(id -> () -> values.get(id)).iterator(); }
    public void register() {
        suppliers.forEach((id, supplier) -> values.computeIfAbsent(id, key -> {
            T value = supplier.get();
            if (value instanceof class_1792 item) { item.translationKey = "item." + modId + "." + id; }
            return value;
        }));
    }
}
