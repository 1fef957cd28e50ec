/*
 * Navigation map for the MNP declaration step: next() opens the tariffs list with null for the
 * carousel list, which MapMnpTariffs.carousels supplies in other cases.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mnp;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimMnp;

public class MapMnpDeclaration extends MapSimMnp implements ScreenSimMnp.Navigation {

    public MapMnpDeclaration(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        openScreen(Screens.mnpTariffs(null));
    }
}
