// Stand-in for Architectury's Platform.
package dev.architectury.platform;

import java.nio.file.Path;

public final class Platform {
    public static Path getConfigFolder() { return Path.of("run", "config"); }
}
