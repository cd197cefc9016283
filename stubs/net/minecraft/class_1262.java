// Stand-in for Minecraft's Inventories.
package net.minecraft;

import java.util.List;

public class class_1262 {
    /**
     * Keeps copied stacks under Items, not Minecraft's slot-tagged compounds; registries ignored.
     */
    public static class_2487 method_5426(class_2487 tag, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        tag.values.put("Items", stacks.stream().map(class_1799::method_7972).toList());
        return tag;
    }
    @SuppressWarnings("unchecked")
    public static void method_5429(class_2487 tag, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        List<class_1799> saved = (List<class_1799>) tag.values.getOrDefault("Items", List.of());
        for (int i = 0; i < saved.size(); i++) { stacks.set(i, saved.get(i).method_7972()); }
    }
}
