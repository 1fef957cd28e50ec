/*
 * Navigation for the roaming screen. Tapping a country opens its detail screen with both the
 * country id and name, and links go to the inherited openUrl.
 */
package ru.ralrovik.mlk.ui.navigation.maps.roaming;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.roaming.ScreenRoaming;

public class MapRoaming extends Map implements ScreenRoaming.Navigation {

    public MapRoaming(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void details(String countryId, String countryName) {
        openScreen(Screens.roamingCountryDetailed(countryId, countryName));
    }

    @Override
    public void openUrl(String url) {
        // Overridden only to delegate, so the interface's openUrl is served by the version
        // inherited from Map.
        super.openUrl(url);
    }
}
