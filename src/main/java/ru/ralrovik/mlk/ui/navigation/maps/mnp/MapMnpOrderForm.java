/*
 * Navigation for the SIM order form in the mnp flow: once the form is done, the delivery screen is
 * pushed.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mnp;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorSimOrder;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderForm;

public class MapMnpOrderForm extends Map implements ScreenSimOrderForm.Navigation {

    public MapMnpOrderForm(NavigationController navigation) {
        super(navigation);
    }

    /**
     * Pushes rather than replaces, so going back from delivery returns to this form.
     */
    @Override
    public void next(InteractorSimOrder order) {
        openScreen(Screens.mnpOrderDelivery());
    }
}
