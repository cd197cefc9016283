// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class class_1937 implements class_1922 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> states = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    final List<class_1297> entities = new ArrayList<>();
    private final Set<class_2338> powered = new HashSet<>();
    public class_1937(boolean isClient) { this.field_9236 = isClient; }
    public class_2680 method_8320(class_2338 pos) { return states.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
    /**
     * Flags are ignored and neighbours are never updated here, unlike Minecraft, where flags
     * control notifications.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        states.put(pos, state);
        old.method_26204().method_9536(old, this, pos, state, false);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = blockEntities.computeIfAbsent(pos, p -> provider.method_10123(p, state));
            blockEntity.field_11863 = this;
            blockEntity.cachedState = state;
        }
        return true;
    }
    public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); }
    public void method_8544(class_2338 pos) { blockEntities.remove(pos); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(e -> type.isInstance(e) && box.method_1008(e.x, e.y, e.z)).map(type::cast).toList();
    }
    /**
     * Empty here; Minecraft notifies each neighbouring block.
     */
    public void method_8455(class_2338 pos, class_2248 block) { }
    /**
     * Empty here; Minecraft pushes the change to clients and renderers.
     */
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) { }
    /**
     * Checks only setPowered sources, not the power blocks emit as Minecraft does.
     */
    public boolean method_49803(class_2338 pos) { return List.of(class_2350.values()).stream().anyMatch(d -> powered.contains(pos.method_10093(d))); }
    // Stand-in only: a redstone source at pos, on or off; its neighbours are told.
    public void setPowered(class_2338 pos, boolean on) {
        if (on ? powered.add(pos) : powered.remove(pos)) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighbor = pos.method_10093(direction);
                class_2680 state = method_8320(neighbor);
                state.method_26204().method_9612(state, this, neighbor, method_8320(pos).method_26204(), pos, false);
            }
        }
    }
    public void method_18471() { new ArrayList<>(blockEntities.values()).forEach(this::tick); }
    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tick(T blockEntity) {
        class_2680 state = blockEntity.cachedState;
        class_5558<T> ticker = ((class_2343) state.method_26204()).method_31645(this, state, (class_2591<T>) blockEntity.type);
        if (ticker != null) { ticker.tick(this, blockEntity.pos, state, blockEntity); }
    }
}
