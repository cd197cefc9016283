/*
 * Fabric's client entry point; it only hands over to HopperPlusClient.init.
 */
package com.example.hopperplus.fabric;

import com.example.hopperplus.client.HopperPlusClient;

import net.fabricmc.api.ClientModInitializer;

public class HopperPlusFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        HopperPlusClient.init();
    }
}
