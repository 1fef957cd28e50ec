/*
 * Opens offer details from the partner offers list, passing both the offer id and the partner id.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyPartnerOffers;

public class MapLoyaltyPartnerOffers extends Map implements ScreenLoyaltyPartnerOffers.Navigation {

    public MapLoyaltyPartnerOffers(NavigationController controller) {
        super(controller);
    }

    @Override
    public void offer(String id, String partnerId) {
        // This uses openScreen, whereas the game result map reaches offer details through
        // replaceScreen and with no partner id.
        openScreen(Screens.loyaltyOfferInfo(id, partnerId));
    }
}
