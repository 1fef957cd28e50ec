/*
 * Navigation for the included-services screen; its one route, openUrl, delegates unchanged to the
 * version inherited from Map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.services;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.services.ScreenServiceIncluded;

public class MapServiceIncluded extends Map implements ScreenServiceIncluded.Navigation {

    public MapServiceIncluded(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }
}
