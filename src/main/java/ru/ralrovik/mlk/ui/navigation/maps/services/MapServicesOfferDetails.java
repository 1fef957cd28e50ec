/*
 * Gives the offer details screen every MapServicesDetails route, such as finishOffer and finish,
 * through inheritance alone, with nothing added.
 */
package ru.ralrovik.mlk.ui.navigation.maps.services;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesOfferDetails;

public class MapServicesOfferDetails extends MapServicesDetails implements ScreenServicesOfferDetails.Navigation {

    public MapServicesOfferDetails(NavigationController navigationController) {
        super(navigationController);
    }
}
