/*
 * Navigation for the activation start screen: it keeps the inherited status routing and only
 * changes where next leads.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;

public class MapActivationStart extends MapActivation {
    public MapActivationStart(NavigationController controller) {
        super(controller);
    }

    @Override
    public void next() {
        // Opens the tariff list with null carousels, the same argument the select-tariff-plan
        // status uses.
        openScreen(Screens.activationTariffs(null));
    }
}
