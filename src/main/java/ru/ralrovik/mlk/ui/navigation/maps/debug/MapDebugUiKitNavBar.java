/*
 * Routes the nav bar demo's one action. The caller's title and showBadge are passed unchanged to
 * Screens.debugUiKitNavBarSimple, and the resulting screen is opened.
 */
package ru.ralrovik.mlk.ui.navigation.maps.debug;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugUiKitNavBar;

public class MapDebugUiKitNavBar extends Map implements ScreenDebugUiKitNavBar.Navigation {

    public MapDebugUiKitNavBar(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void simple(String title, boolean showBadge) {
        openScreen(Screens.debugUiKitNavBarSimple(title, showBadge));
    }
}
