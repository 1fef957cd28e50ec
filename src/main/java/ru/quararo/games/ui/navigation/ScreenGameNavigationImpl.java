/*
 * Navigation from a running game to its result screen. When result is called, it takes a new
 * result screen from the provider, attaches the finished game, and replaces the current screen
 * with it using the router from the dependency provider.
 */
package ru.quararo.games.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.logic.entities.EntityGame;
import ru.quararo.games.ui.screens.ScreenGameBase;
import ru.quararo.games.ui.screens.ScreenGameResult;

public class ScreenGameNavigationImpl extends UiNavigation implements ScreenGameBase.Navigation {

    private final Provider<ScreenGameResult> screenGameResult;

    @Inject
    public ScreenGameNavigationImpl(GamesDependencyProvider provider, Provider<ScreenGameResult> screenGameResult) {
        super(provider.router());

        this.screenGameResult = screenGameResult;
    }

    @Override
    public void result(EntityGame game) {
        router.replaceScreen(screenGameResult.get().setGame(game));
    }
}
