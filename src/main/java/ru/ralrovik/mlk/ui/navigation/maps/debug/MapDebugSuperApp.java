/*
 * Routes the super-app debug screen's three actions, each opening the screen built by the matching
 * Screens factory method. No state is kept, so the calls may come in any order.
 */
package ru.ralrovik.mlk.ui.navigation.maps.debug;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugSuperApp;

public class MapDebugSuperApp extends Map implements ScreenDebugSuperApp.Navigation {

    public MapDebugSuperApp(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void corporateRequest() {
        openScreen(Screens.debugSuperAppCorporateRequest());
    }

    @Override
    public void mftv() {
        openScreen(Screens.debugSuperAppMfTv());
    }

    @Override
    public void start() {
        openScreen(Screens.debugSuperAppStart());
    }
}
