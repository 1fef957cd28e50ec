/*
 * Sends the SIM numbers screen forward to order delivery, the step after a number is chosen in the
 * SIM order chain, through the shared ScreenSimMnp navigation contract.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimMnp;

public class MapSimNumbers extends MapSimMnp implements ScreenSimMnp.Navigation {

    public MapSimNumbers(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        openScreen(Screens.simOrderDelivery());
    }
}
