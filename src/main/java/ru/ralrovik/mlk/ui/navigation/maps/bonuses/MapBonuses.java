/*
 * Lets the bonuses screen open links by exposing the base map's URL handling through that screen's
 * navigation interface.
 */
package ru.ralrovik.mlk.ui.navigation.maps.bonuses;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.bonuses.ScreenBonuses;

public class MapBonuses extends Map implements ScreenBonuses.Navigation {

    public MapBonuses(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }
}
