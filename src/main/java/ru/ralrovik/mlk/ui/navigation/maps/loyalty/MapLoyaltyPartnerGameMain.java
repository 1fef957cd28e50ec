/*
 * Handles navigation for the partner game main screen. It starts a partner game in place of the
 * current screen and returns to the main loyalty screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerGame;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyPartnerGameMain;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainLoyalty;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class MapLoyaltyPartnerGameMain extends Map implements ScreenLoyaltyPartnerGameMain.Navigation {

    public MapLoyaltyPartnerGameMain(NavigationController controller) {
        super(controller);
    }

    @Override
    public void game(EntityLoyaltyPartnerGame partnerGame, String hash) {
        // The partner game and the hash are forwarded exactly as given.
        replaceScreen(Screens.loyaltyPartnerGame(partnerGame, hash));
    }

    @Override
    public void mainLoyalty() {
        // Unlike the interests map, the fallback goes back to ScreenMainMobile rather than the
        // start screen and then opens main loyalty. The second backToScreen's result is ignored,
        // so the loyalty screen opens either way.
        if (!backToScreen(ScreenMainLoyalty.class)) {
            backToScreen(ScreenMainMobile.class);
            openScreen(Screens.mainLoyalty());
        }
    }

}
