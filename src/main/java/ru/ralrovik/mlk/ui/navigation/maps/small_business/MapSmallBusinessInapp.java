/*
 * Handles navigation for the small-business in-app screen. Opening a link steps back off the
 * current screen first and then hands the link to the base map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.small_business;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.small_business.ScreenSmallBusinessInapp;

public class MapSmallBusinessInapp extends Map implements ScreenSmallBusinessInapp.Navigation {

    public MapSmallBusinessInapp(NavigationController controller) {
        super(controller);
    }

    @Override
    public void openUrl(String url) {
        // The back step runs before the inherited openUrl call. Swapping these two lines would
        // open the link first and only then step back.
        back();
        super.openUrl(url);
    }
}
