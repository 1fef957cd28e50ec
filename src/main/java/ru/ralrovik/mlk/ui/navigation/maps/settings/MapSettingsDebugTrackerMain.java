/*
 * Adds to the tracker file sharing of MapSettingsDebugTracker a route that opens the tracker list
 * screen on top of the current one.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsDebugTrackerMain;

public class MapSettingsDebugTrackerMain extends MapSettingsDebugTracker
        implements ScreenSettingsDebugTrackerMain.Navigation {

    public MapSettingsDebugTrackerMain(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void list() {
        openScreen(Screens.settingsDebugTrackerList());
    }
}
