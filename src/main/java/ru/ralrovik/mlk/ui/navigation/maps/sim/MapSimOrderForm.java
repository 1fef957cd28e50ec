/*
 * Moves from the SIM order form to the delivery screen. next opens that screen through
 * simOrderDelivery, which takes no arguments, so the interactor given to next is not handed on.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorSimOrder;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderForm;

public class MapSimOrderForm extends Map implements ScreenSimOrderForm.Navigation {

    public MapSimOrderForm(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next(InteractorSimOrder interactorSimOrder) {
        openScreen(Screens.simOrderDelivery());
    }
}
