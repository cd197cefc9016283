/*
 * Reads showWarpHopperLabels from hopperplus-client.properties in the config folder on every call,
 * so edits take effect at once. A missing file or key, or a read error, gives true; any value but
 * true, in any case, gives false.
 */
package com.example.hopperplus.client;

import dev.architectury.platform.Platform;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public final class HopperPlusClientConfig {
    public static boolean showWarpHopperLabels() {
        Path file = Platform.getConfigFolder().resolve("hopperplus-client.properties");
        Properties properties = new Properties();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                properties.load(reader);
            } catch (IOException e) {
                return true;
            }
        }
        return Boolean.parseBoolean(properties.getProperty("showWarpHopperLabels", "true"));
    }
}
