/*
 * Moves the SIM order from delivery to number verification. It uses the same ScreenSimMnp contract
 * as MapSimNumbers, but with a different next screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimMnp;

public class MapSimOrderDelivery extends MapSimMnp implements ScreenSimMnp.Navigation {

    public MapSimOrderDelivery(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        openScreen(Screens.simVerifyNumber());
    }
}
