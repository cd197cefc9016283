// Stand-in for Architectury's MenuRegistry.
package dev.architectury.registry.menu;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2561;
import net.minecraft.class_3917;
import net.minecraft.class_3936;
import net.minecraft.class_437;

public final class MenuRegistry {
    // Stand-in only: the screen factories the client registered, by menu type.
    public static final Map<class_3917<?>, ScreenFactory<?, ?>> SCREENS = new HashMap<>();
    /**
     * Only stores the factory in SCREENS; Architectury passes it to the loader's screen registry.
     */
    public static <H extends class_1703, S extends class_437 & class_3936<H>> void registerScreenFactory(
            class_3917<? extends H> type, ScreenFactory<H, S> factory) { SCREENS.put(type, factory); }
    @FunctionalInterface
    public interface ScreenFactory<H extends class_1703, S extends class_437 & class_3936<H>> { S create(H menu, class_1661 inventory, class_2561 title); }
}
