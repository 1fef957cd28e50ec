/*
 * Navigation map for the loyalty game launcher screen: game swaps the launcher for the game
 * screen, and mainLoyalty returns to the main loyalty screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.services;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyHezzlGameMain;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainLoyalty;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class MapLoyaltyHezzlGameMain extends Map implements ScreenLoyaltyHezzlGameMain.Navigation {

    public MapLoyaltyHezzlGameMain(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void game(String url) {
        replaceScreen(Screens.loyaltyHezzlGame(url));
    }

    @Override
    public void mainLoyalty() {
        // When backToScreen returns false for the loyalty screen, it goes back to the main mobile
        // screen and opens the loyalty screen from there.
        if (!backToScreen(ScreenMainLoyalty.class)) {
            backToScreen(ScreenMainMobile.class);
            openScreen(Screens.mainLoyalty());
        }
    }
}
