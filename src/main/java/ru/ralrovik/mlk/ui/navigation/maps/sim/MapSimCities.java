/*
 * Returns a chosen city from the city list to the SIM order delivery screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCity;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimCities;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderDelivery;

public class MapSimCities extends Map implements ScreenSimCities.Navigation {

    public MapSimCities(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void result(DataEntityCity city) {

        // back must run first so that activeScreen returns the screen below the city list. The
        // instanceof check drops the city if that screen is not the delivery screen.
        back();

        BaseNavigationScreen screen = activeScreen();
        if (screen instanceof ScreenSimOrderDelivery) {
            ((ScreenSimOrderDelivery) screen).setCity(city);
        }
    }
}
