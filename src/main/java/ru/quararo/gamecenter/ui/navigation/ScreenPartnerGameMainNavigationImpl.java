/*
 * Navigation for the screen that resolves a partner game link. The router from the dependency
 * provider goes to UiNavigation, and the outer navigation is read once in the constructor. game
 * swaps the current screen for the game screen, while mainLoyalty hands control to the outer
 * navigation.
 */
package ru.quararo.gamecenter.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.gamecenter.logic.entities.EntityPartnerGame;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGame;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGameMain;

public class ScreenPartnerGameMainNavigationImpl extends UiNavigation implements ScreenPartnerGameMain.Navigation {

    @Inject
    public ScreenPartnerGameMainNavigationImpl(GameCenterDependencyProvider provider, Provider<ScreenPartnerGame> screenPartnerGame) {
        super(provider.router());

        this.outerNavigation = provider.outerNavigation();
        this.screenPartnerGame = screenPartnerGame;
    }

    private final GameCenterOuterNavigation outerNavigation;
    private final Provider<ScreenPartnerGame> screenPartnerGame;

    @Override
    public void game(EntityPartnerGame game, String trackingName) {
        // Each call asks the Provider for a ScreenPartnerGame and configures it with the game, the
        // tracking name and full-screen mode before the router swaps it in.
        router.replaceScreen(screenPartnerGame.get()
                .setGame(game)
                .setTrackingName(trackingName)
                .setFullScreen());
    }

    @Override
    public void mainLoyalty() {
        outerNavigation.backToMainLoyalty();
    }
}
