/*
 * Routes the three choices on the identification screen in the mnp flow: the gosuslugi screen or
 * the manual form, both given the order, or skipping straight to delivery. Each choice uses
 * openScreen, so going back returns here.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mnp;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorSimOrder;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderIdent;

public class MapMnpOrderIdent extends Map implements ScreenSimOrderIdent.Navigation {

    public MapMnpOrderIdent(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void gosuslugi(InteractorSimOrder order) {
        openScreen(Screens.mnpOrderGos(order));
    }

    @Override
    public void form(InteractorSimOrder order) {
        openScreen(Screens.mnpOrderForm(order));
    }

    /**
     * Opens the same delivery screen that the form reaches after it is filled. The order is not
     * passed along.
     */
    @Override
    public void skip(InteractorSimOrder order) {
        openScreen(Screens.mnpOrderDelivery());
    }
}
