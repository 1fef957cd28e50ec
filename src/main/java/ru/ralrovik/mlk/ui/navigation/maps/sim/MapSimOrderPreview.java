/*
 * Advances the SIM order preview to the identification screen when next is called. The screen
 * factory takes no arguments, so no order data is carried across.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;

public class MapSimOrderPreview extends Map implements BaseNavigationScreen.BaseScreenNavigation  {

    public MapSimOrderPreview(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        openScreen(Screens.simOrderIdent());
    }
}
