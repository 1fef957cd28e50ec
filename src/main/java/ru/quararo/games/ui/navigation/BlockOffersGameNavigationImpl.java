/*
 * Navigation for the block-offers game: it gets its router from the games dependency provider and,
 * when gameMain is called, opens the main games screen.
 */
package ru.quararo.games.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.ui.blocks.BlockOffersGameImpl;
import ru.quararo.games.ui.screens.ScreenGameMain;

public class BlockOffersGameNavigationImpl extends UiNavigation implements BlockOffersGameImpl.Navigation {

    private final Provider<ScreenGameMain> screenGameMain;

    @Inject
    public BlockOffersGameNavigationImpl(GamesDependencyProvider provider, Provider<ScreenGameMain> screenGameMain) {
        super(provider.router());

        this.screenGameMain = screenGameMain;
    }

    @Override
    public void gameMain() {
        // A screen is requested from the provider on every call rather than stored, so each
        // navigation uses whatever instance the provider returns at that time.
        router.openScreen(screenGameMain.get());
    }
}
