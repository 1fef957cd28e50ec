/*
 * Sends the services details screen on to one concrete screen: the current service, an offer, or
 * service details. Each route uses replaceScreen rather than openScreen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.services;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesDetailsMain;

public class MapServicesDetailsMain extends Map implements ScreenServicesDetailsMain.Navigation {

    public MapServicesDetailsMain(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void current(String id, boolean isVasAm) {
        replaceScreen(Screens.servicesDetailsCurrent(id, isVasAm));
    }

    @Override
    public void offer(String id) {
        // No tracking id is available on this route, so null is passed for it.
        replaceScreen(Screens.servicesOfferDetails(id, null));
    }

    @Override
    public void service(String id) {
        replaceScreen(Screens.servicesDetails(id, true));
    }
}
