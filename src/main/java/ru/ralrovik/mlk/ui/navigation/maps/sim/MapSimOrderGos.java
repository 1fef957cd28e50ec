/*
 * Navigation for the Gosuslugi step of SIM ordering: next swaps this step for the order form with
 * the same interactor, reject goes back, and simOrder returns to identification to show an error.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorSimOrder;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderGos;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderIdent;

public class MapSimOrderGos extends Map implements ScreenSimOrderGos.Navigation {

    public MapSimOrderGos(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next(InteractorSimOrder interactorSimOrder) {
        replaceScreen(Screens.simOrderForm(interactorSimOrder));
    }

    @Override
    public void reject() {
        back();
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }

    @Override
    public void simOrder(String error) {
        backToScreen(ScreenSimOrderIdent.class);
        // Instead of using backToScreen's result, the instanceof check passes the error only if an
        // identification screen is now active.
        BaseNavigationScreen screen = activeScreen();
        if (screen instanceof ScreenSimOrderIdent) {
            ((ScreenSimOrderIdent) screen).showEsiaError(error);
        }
    }
}
