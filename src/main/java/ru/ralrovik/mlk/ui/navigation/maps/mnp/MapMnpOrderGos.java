/*
 * Handles the callbacks of ScreenSimOrderGos in the mnp order flow. Going on replaces this screen
 * with the order form carrying the order, and a rejection steps back one screen. A simOrder error
 * unwinds to the identification screen and hands it the error to display. openUrl simply delegates
 * to the base map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mnp;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorSimOrder;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderGos;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimOrderIdent;

public class MapMnpOrderGos extends Map implements ScreenSimOrderGos.Navigation {

    public MapMnpOrderGos(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void next(InteractorSimOrder order) {
        // replaceScreen instead of openScreen, so going back from the form skips this screen.
        replaceScreen(Screens.mnpOrderForm(order));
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
        // Unwind first, then inspect the active screen, since the error can only be shown once
        // ScreenSimOrderIdent is on top.
        backToScreen(ScreenSimOrderIdent.class);

        BaseNavigationScreen screen = activeScreen();
        // The type check guards the cast. If the active screen is anything else, the error is not
        // shown.
        if (screen instanceof ScreenSimOrderIdent) {
            ((ScreenSimOrderIdent) screen).showEsiaError(error);
        }
    }
}
