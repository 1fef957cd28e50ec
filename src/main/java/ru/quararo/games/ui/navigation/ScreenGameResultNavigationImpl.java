/*
 * Navigation from the game result screen. game replaces the result screen with a fresh main games
 * screen. offer hands the offer id to the outer navigation, which shows it outside the games
 * module. Both the router and the outer navigation are read once, from the dependency provider,
 * when the navigation is built.
 */
package ru.quararo.games.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.ui.screens.ScreenGameMain;
import ru.quararo.games.ui.screens.ScreenGameResult;

public class ScreenGameResultNavigationImpl extends UiNavigation implements ScreenGameResult.Navigation {

    private final Provider<ScreenGameMain> screenGameMain;
    private final GamesOuterNavigation outerNavigation;

    @Inject
    public ScreenGameResultNavigationImpl(GamesDependencyProvider provider, Provider<ScreenGameMain> screenGameMain) {
        super(provider.router());

        this.outerNavigation = provider.outerNavigation();
        this.screenGameMain = screenGameMain;
    }

    @Override
    public void game() {
        router.replaceScreen(screenGameMain.get());
    }

    @Override
    public void offer(String offerId) {
        // The id is forwarded unchanged; the router is not used here.
        outerNavigation.loyaltyOfferInfo(offerId);
    }
}
