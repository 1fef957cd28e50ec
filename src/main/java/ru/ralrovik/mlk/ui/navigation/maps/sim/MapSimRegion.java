/*
 * After a region is picked in the SIM order flow, opens the SIM tariffs screen with a null
 * carousel list, where MapSimTariffs passes a real list.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;

public class MapSimRegion extends MapSimMnp implements BaseNavigationScreen.BaseScreenNavigation {

    public MapSimRegion(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        openScreen(Screens.simTariffs(null));
    }
}
