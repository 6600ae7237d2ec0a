/*
 * Common entry point holding the mod id and the shared logger; initialization does nothing, and id
 * builds resource identifiers under the mod's namespace.
 */
package tuna.shuffle;

import net.fabricmc.api.ModInitializer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ItemShuffler implements ModInitializer {
    public static final String MOD_ID = "itemshuffler";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }
}
