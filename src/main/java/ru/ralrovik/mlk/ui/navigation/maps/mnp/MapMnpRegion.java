/*
 * Navigation map for the MNP region step, using only the base screen navigation interface: next()
 * opens the number screen, whose actions MapMnpNumber handles.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mnp;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;

public class MapMnpRegion extends MapSimMnp implements BaseNavigationScreen.BaseScreenNavigation {

    public MapMnpRegion(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        openScreen(Screens.mnpNumber());
    }
}
