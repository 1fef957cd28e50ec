/*
 * Navigation handler for the partner offer info screen, whose only action passes a URL to the
 * inherited openUrlExternal.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyPartnerOfferInfo;

public class MapLoyaltyPartnerOfferInfo extends Map implements ScreenLoyaltyPartnerOfferInfo.Navigation {

    public MapLoyaltyPartnerOfferInfo(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void openUrl(String url) {
        super.openUrlExternal(url);
    }
}
