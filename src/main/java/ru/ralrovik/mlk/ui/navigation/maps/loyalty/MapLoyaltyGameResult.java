/*
 * Leads away from the loyalty game result screen, either to an offer's details by id or back to
 * the main game screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameResult;

public class MapLoyaltyGameResult extends Map implements ScreenLoyaltyGameResult.Navigation {

    public MapLoyaltyGameResult(NavigationController controller) {
        super(controller);
    }

    @Override
    public void offer(String id) {
        // Both routes replace the result screen. The offer id is passed without a partner id,
        // unlike in the partner offers map.
        replaceScreen(Screens.loyaltyOfferInfo(id));
    }

    @Override
    public void game() {
        replaceScreen(Screens.loyaltyGameMain());
    }
}
