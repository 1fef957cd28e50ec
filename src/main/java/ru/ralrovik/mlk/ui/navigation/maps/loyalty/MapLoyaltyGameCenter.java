/*
 * Routes actions from the loyalty game center screen. Choosing a partner game opens that game's
 * screen, and story requests go to the shared handling in Map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerGame;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameCenter;

public class MapLoyaltyGameCenter extends Map implements ScreenLoyaltyGameCenter.Navigation {

    public MapLoyaltyGameCenter(NavigationController controller) {
        super(controller);
    }

    @Override
    public void game(EntityLoyaltyPartnerGame game, String clientHash) {
        // The client hash is forwarded untouched together with the game, and the game screen is
        // opened over the center screen.
        openScreen(Screens.loyaltyPartnerGame(game, clientHash));
    }

    @Override
    public void openStory(String storyId) {
        // Delegates straight to Map's implementation, so story opening behaves as it does for any
        // other map.
        super.openStory(storyId);
    }

}
