/*
 * Routes the three items of the debug menu to their screens: API settings, stories settings and
 * tracker settings. Each one is opened on top of the current screen through openScreen, so going
 * back returns to the menu.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsDebugMain;

public class MapSettingsDebugMain extends Map
        implements ScreenSettingsDebugMain.Navigation {

    public MapSettingsDebugMain(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void apiConfig() {
        openScreen(Screens.settingsDebugApi());
    }

    @Override
    public void storiesConfig() {
        openScreen(Screens.settingsDebugStories());
    }

    @Override
    public void trackerConfig() {
        openScreen(Screens.settingsDebugTracker());
    }
}
