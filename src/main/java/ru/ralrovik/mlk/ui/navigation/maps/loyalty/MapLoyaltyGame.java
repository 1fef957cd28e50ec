/*
 * Handles navigation from the loyalty game screen by sending the finished game on to its result
 * screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGame;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyGameBase;

public class MapLoyaltyGame extends Map implements ScreenLoyaltyGameBase.Navigation {

    public MapLoyaltyGame(NavigationController controller) {
        super(controller);
    }

    @Override
    public void result(EntityLoyaltyGame game) {
        // The game entity is handed unchanged to the result screen, which replaces the current
        // screen instead of being opened on top of it.
        replaceScreen(Screens.loyaltyGameResult(game));
    }
}
