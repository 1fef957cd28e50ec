/*
 * Supplies the game center feature's screens and binds its interfaces to implementations. Each
 * @Provides method creates a screen and attaches a dependency provider and a navigation object
 * through chained setters. The BaseBinds interface tells the component which impl class satisfies
 * each interface parameter. That lets the provider methods ask for interfaces while the graph
 * builds impls.
 */
package ru.quararo.gamecenter.di;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.ui.screens.common.ScreenWebView;
import ru.quararo.gamecenter.di.ui.blocks.BlockGameCenterDependencyProvider;
import ru.quararo.gamecenter.di.ui.blocks.BlockGameCenterDependencyProviderImpl;
import ru.quararo.gamecenter.di.ui.screens.gamecenter.ScreenGameCenterDependencyProvider;
import ru.quararo.gamecenter.di.ui.screens.gamecenter.ScreenGameCenterDependencyProviderImpl;
import ru.quararo.gamecenter.di.ui.screens.partnergame.ScreenPartnerGameDependencyProvider;
import ru.quararo.gamecenter.di.ui.screens.partnergame.ScreenPartnerGameDependencyProviderImpl;
import ru.quararo.gamecenter.di.ui.screens.partnergamemain.ScreenPartnerGameMainDependencyProvider;
import ru.quararo.gamecenter.di.ui.screens.partnergamemain.ScreenPartnerGameMainDependencyProviderImpl;
import ru.quararo.gamecenter.ui.navigation.ScreenGameCenterNavigationImpl;
import ru.quararo.gamecenter.ui.navigation.ScreenPartnerGameMainNavigationImpl;
import ru.quararo.gamecenter.ui.navigation.ScreenPartnerGameNavigationImpl;
import ru.quararo.gamecenter.ui.screens.ScreenGameCenter;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGame;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGameMain;

/**
 * Including BaseBinds makes its bindings part of any component that lists this module.
 */
@dagger.Module(includes = GameCenterFeatureModule.BaseBinds.class)
public class GameCenterFeatureModule {

    //Screens
    @Provides
    ScreenGameCenter provideScreenGameCenter(ScreenGameCenterDependencyProvider provider, ScreenGameCenter.Navigation navigation) {
        // The chain's final result is returned, and the factory calling this method throws if that
        // result is null.
        return new ScreenGameCenter().setDependencyProvider(provider).setScreenNavigation(navigation);
    }

    @Provides
    ScreenPartnerGame provideScreenPartnerGame(ScreenPartnerGameDependencyProvider provider, ScreenWebView.Navigation navigation) {
        return new ScreenPartnerGame().setDependencyProvider(provider).setScreenNavigation(navigation);
    }

    @Provides
    ScreenPartnerGameMain provideScreenPartnerGameMain(ScreenPartnerGameMainDependencyProvider provider, ScreenPartnerGameMain.Navigation navigation) {
        return new ScreenPartnerGameMain().setDependencyProvider(provider).setScreenNavigation(navigation);
    }

    //Binds
    @dagger.Module
    public interface BaseBinds {
        @Binds
        ScreenGameCenterDependencyProvider bindScreenGameCenterDependencyProvider(ScreenGameCenterDependencyProviderImpl implementation);

        @Binds
        ScreenGameCenter.Navigation bindScreenGameCenterNavigation(ScreenGameCenterNavigationImpl implementation);

        @Binds
        ScreenPartnerGameDependencyProvider bindScreenPartnerGameDependencyProvider(ScreenPartnerGameDependencyProviderImpl implementation);

        @Binds
        ScreenWebView.Navigation bindScreenPartnerGameNavigation(ScreenPartnerGameNavigationImpl implementation);

        @Binds
        ScreenPartnerGameMainDependencyProvider bindScreenPartnerGameMainDependencyProvider(ScreenPartnerGameMainDependencyProviderImpl implementation);

        @Binds
        ScreenPartnerGameMain.Navigation bindScreenPartnerGameMainNavigation(ScreenPartnerGameMainNavigationImpl implementation);

        /**
         * Lets code that asks for BlockGameCenterDependencyProvider receive
         * BlockGameCenterDependencyProviderImpl.
         */
        @Binds
        BlockGameCenterDependencyProvider bindBlockGameCenterDependencyProvider(BlockGameCenterDependencyProviderImpl implementation);
    }
}
