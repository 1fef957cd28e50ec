/*
 * Navigation map for the MNP order-delivery step: next() opens the number-verification screen,
 * whose actions MapMnpVerifyNumber handles.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mnp;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimMnp;

public class MapMnpOrderDelivery extends MapSimMnp implements ScreenSimMnp.Navigation {

    public MapMnpOrderDelivery(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        openScreen(Screens.mnpVerifyNumber());
    }
}
