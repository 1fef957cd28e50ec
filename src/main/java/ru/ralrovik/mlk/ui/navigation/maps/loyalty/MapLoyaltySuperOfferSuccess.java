/*
 * Navigation for the loyalty super-offer result screen: when the screen asks for offer details, it
 * replaces the current screen with the offer-info screen built from the given offer code.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltySuperOfferResult;

public class MapLoyaltySuperOfferSuccess extends Map implements ScreenLoyaltySuperOfferResult.Navigation {

    public MapLoyaltySuperOfferSuccess(NavigationController controller) {
        super(controller);
    }

    @Override
    public void offerInfo(String offerCode) {
        replaceScreen(Screens.loyaltyOfferInfo(offerCode));
    }

}
