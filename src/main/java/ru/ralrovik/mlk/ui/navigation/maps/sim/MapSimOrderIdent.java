/*
 * Branches from SIM identification to one of three steps. It goes to the Gosuslugi screen or the
 * order form, each given the order interactor, or straight to delivery when the step is skipped.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorSimOrder;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderIdent;

public class MapSimOrderIdent extends Map implements ScreenSimOrderIdent.Navigation {

    public MapSimOrderIdent(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void gosuslugi(InteractorSimOrder order) {
        // The same interactor object is passed to the next screen, so later steps work on it.
        openScreen(Screens.simOrderGos(order));
    }

    @Override
    public void form(InteractorSimOrder order) {
        openScreen(Screens.simOrderForm(order));
    }

    @Override
    public void skip(InteractorSimOrder order) {
        openScreen(Screens.simOrderDelivery());
    }
}
