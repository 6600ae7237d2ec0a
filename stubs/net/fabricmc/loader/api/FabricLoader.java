// Stand-in for Fabric Loader.
package net.fabricmc.loader.api;

import java.io.File;
import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() { return INSTANCE; }

    /**
     * Resolves against the working directory here, not the game directory as Fabric Loader does.
     */
    public Path getConfigDir() {
        new File("config").mkdirs();
        return Path.of("config");
    }
}
