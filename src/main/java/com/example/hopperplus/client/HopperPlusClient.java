/*
 * Client-side setup that attaches the copper hopper filter screen to its menu type and the warp
 * hopper renderer to its block entity type.
 */
package com.example.hopperplus.client;

import com.example.hopperplus.registry.ModBlockEntities;
import com.example.hopperplus.registry.ModMenus;

import dev.architectury.registry.client.rendering.BlockEntityRendererRegistry;
import dev.architectury.registry.menu.MenuRegistry;

public class HopperPlusClient {

    /**
     * Reads both types through get(), so it expects them to be registered before it is called.
     */
    public static void init() {
        MenuRegistry.registerScreenFactory(ModMenus.COPPER_HOPPER_FILTER.get(),
                CopperHopperFilterScreen::new);

        // Register Warp Hopper renderer
        BlockEntityRendererRegistry.register(ModBlockEntities.WARP_HOPPER.get(), WarpHopperBlockEntityRenderer::new);
    }
}
