/*
 * Serves as the navigation target of the loyalty marathon game screen. When a game produces a
 * reward, result passes the result screen built from that reward to the base map's replaceScreen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyMarathonReward;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyMarathonGameBase;

public class MapLoyaltyMarathonGame extends Map implements ScreenLoyaltyMarathonGameBase.Navigation {

    public MapLoyaltyMarathonGame(NavigationController controller) {
        super(controller);
    }

    @Override
    public void result(EntityLoyaltyMarathonReward reward) {
        replaceScreen(Screens.loyaltyMarathonGameResult(reward));
    }
}
