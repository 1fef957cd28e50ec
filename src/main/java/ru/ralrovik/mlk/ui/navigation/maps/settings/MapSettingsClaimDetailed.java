/*
 * Lets the detailed claim screen open the chat screen. No claim data is passed along, and the
 * class keeps no state of its own.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsClaimDetailed;

public class MapSettingsClaimDetailed extends Map implements ScreenSettingsClaimDetailed.Navigation {

    public MapSettingsClaimDetailed(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void chat() {
        openScreen(Screens.chat());
    }
}
