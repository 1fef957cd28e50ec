/*
 * Maps the subscription-offers screen's navigation callbacks to screens. offerInfo is the only one
 * implemented here, so openUrl must come from MapLoyalty or above.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltySubscriptionOffers;

public class MapLoyaltySubscriptionOffers extends MapLoyalty implements ScreenLoyaltySubscriptionOffers.Navigation {

    public MapLoyaltySubscriptionOffers(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void offerInfo(String offerId, String offerChannel) {
        // The offer id and channel are passed through as received, with the third argument fixed
        // to false.
        openScreen(Screens.loyaltyOfferInfo(offerId, offerChannel, false));
    }
}
