/*
 * Navigation for one roaming country's detail screen. Choosing an option opens the option screen
 * and passes on the country id and name along with the option id and the isHourlyScr flag. Links
 * go to the inherited openUrl.
 */
package ru.ralrovik.mlk.ui.navigation.maps.roaming;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.roaming.ScreenRoamingCountryDetailed;

public class MapRoamingCountryDetailed extends Map implements ScreenRoamingCountryDetailed.Navigation {

    public MapRoamingCountryDetailed(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void option(String countryId, String countryName, String optionId, boolean isHourlyScr) {
        openScreen(Screens.roamingOptionDetailed(countryId, countryName, optionId, isHourlyScr));
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }
}
