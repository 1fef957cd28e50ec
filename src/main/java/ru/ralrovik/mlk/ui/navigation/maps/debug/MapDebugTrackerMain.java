/*
 * Extends the tracker map, so the main debug tracker screen keeps file sharing and gains a route
 * to the tracker list screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.debug;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugTrackerMain;

public class MapDebugTrackerMain extends MapDebugTracker implements ScreenDebugTrackerMain.Navigation {

    public MapDebugTrackerMain(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void list() {
        openScreen(Screens.debugTrackerList());
    }
}
