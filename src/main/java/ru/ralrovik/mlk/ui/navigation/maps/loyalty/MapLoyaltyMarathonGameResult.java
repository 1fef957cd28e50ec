/*
 * Handles navigation from the loyalty marathon game result screen. offer hands an offer-info
 * screen, built from the offer id and name, to the base map's replaceScreen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyMarathonGameResult;

public class MapLoyaltyMarathonGameResult extends Map implements ScreenLoyaltyMarathonGameResult.Navigation {

    public MapLoyaltyMarathonGameResult(NavigationController controller) {
        super(controller);
    }

    @Override
    public void offer(String offerId, String offerName) {
        replaceScreen(Screens.loyaltyOfferInfo(offerId, offerName));
    }
}
