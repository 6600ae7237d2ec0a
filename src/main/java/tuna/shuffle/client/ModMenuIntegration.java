/*
 * Gives Mod Menu the config screen constructor as its factory, so the screen it passes becomes the
 * return target.
 */
package tuna.shuffle.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ItemShufflerConfigScreen::new;
    }
}
