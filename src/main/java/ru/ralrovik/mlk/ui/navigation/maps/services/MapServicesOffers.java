/*
 * Navigation for the offers list. Tapping an offer opens its details screen with the offer id and
 * track id, which is the same call MapServicesAvailable.openOffer makes.
 */
package ru.ralrovik.mlk.ui.navigation.maps.services;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesOffers;

public class MapServicesOffers extends Map implements ScreenServicesOffers.Navigation {

    public MapServicesOffers(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void offerInfo(String offerId, String trackId) {
        openScreen(Screens.servicesOfferDetails(offerId, trackId));
    }
}
