/*
 * Builds the six game screens for a dependency graph and maps fifteen interfaces to their
 * implementation classes. Each @Provides method creates a fresh screen with new, then hands it a
 * screen-specific dependency provider and a navigation object through chained setters. Both
 * arguments are resolved from the bindings in BaseBinds. The art, insects, maze and wires screens
 * share the ScreenGameBase.Navigation binding, while the main and result screens each take their
 * own Navigation type.
 */
package ru.quararo.games.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.games.di.ui.blocks.gameart.BlockGameArtDependencyProvider;
import ru.quararo.games.di.ui.blocks.gameart.BlockGameArtDependencyProviderImpl;
import ru.quararo.games.di.ui.blocks.gameinsects.BlockGameInsectsDependencyProvider;
import ru.quararo.games.di.ui.blocks.gameinsects.BlockGameInsectsDependencyProviderImpl;
import ru.quararo.games.di.ui.blocks.gamemaze.BlockGameMazeDependencyProvider;
import ru.quararo.games.di.ui.blocks.gamemaze.BlockGameMazeDependencyProviderImpl;
import ru.quararo.games.di.ui.blocks.offersgame.BlockOffersGameDependencyProvider;
import ru.quararo.games.di.ui.blocks.offersgame.BlockOffersGameDependencyProviderImpl;
import ru.quararo.games.di.ui.blocks.result.BlockGameResultDependencyProvider;
import ru.quararo.games.di.ui.blocks.result.BlockGameResultDependencyProviderImpl;
import ru.quararo.games.di.ui.blocks.wires.BlockGameWiresDependencyProvider;
import ru.quararo.games.di.ui.blocks.wires.BlockGameWiresDependencyProviderImpl;
import ru.quararo.games.di.ui.screens.gameart.ScreenGameArtDependencyProvider;
import ru.quararo.games.di.ui.screens.gameart.ScreenGameArtDependencyProviderImpl;
import ru.quararo.games.di.ui.screens.gameinsects.ScreenGameInsectsDependencyProvider;
import ru.quararo.games.di.ui.screens.gameinsects.ScreenGameInsectsDependencyProviderImpl;
import ru.quararo.games.di.ui.screens.gamemain.ScreenGameMainDependencyProvider;
import ru.quararo.games.di.ui.screens.gamemain.ScreenGameMainDependencyProviderImpl;
import ru.quararo.games.di.ui.screens.gamemaze.ScreenGameMazeDependencyProvider;
import ru.quararo.games.di.ui.screens.gamemaze.ScreenGameMazeDependencyProviderImpl;
import ru.quararo.games.di.ui.screens.gamewires.ScreenGameWiresDependencyProvider;
import ru.quararo.games.di.ui.screens.gamewires.ScreenGameWiresDependencyProviderImpl;
import ru.quararo.games.di.ui.screens.result.ScreenGameResultDependencyProvider;
import ru.quararo.games.di.ui.screens.result.ScreenGameResultDependencyProviderImpl;
import ru.quararo.games.ui.navigation.ScreenGameMainNavigationImpl;
import ru.quararo.games.ui.navigation.ScreenGameNavigationImpl;
import ru.quararo.games.ui.navigation.ScreenGameResultNavigationImpl;
import ru.quararo.games.ui.screens.ScreenGameArt;
import ru.quararo.games.ui.screens.ScreenGameBase;
import ru.quararo.games.ui.screens.ScreenGameInsects;
import ru.quararo.games.ui.screens.ScreenGameMain;
import ru.quararo.games.ui.screens.ScreenGameMaze;
import ru.quararo.games.ui.screens.ScreenGameResult;
import ru.quararo.games.ui.screens.ScreenGameWires;

@Module(includes = GamesFeatureModule.BaseBinds.class)
public class GamesFeatureModule {

    /**
     * Has no scope annotation, so each request for ScreenGameArt runs this method again and gets a
     * new screen rather than a shared one.
     */
    @Provides
    ScreenGameArt provideScreenGameArt(ScreenGameArtDependencyProvider provider, ScreenGameBase.Navigation screenNavigation) {
        // The result is whatever setScreenNavigation returns, so the chain compiles only while
        // both setters return something assignable to ScreenGameArt. The screen leaves this method
        // only after both values have been set.
        return new ScreenGameArt().setDependencyProvider(provider).setScreenNavigation(screenNavigation);
    }

    @Provides
    ScreenGameInsects provideScreenGameInsects(ScreenGameInsectsDependencyProvider provider, ScreenGameBase.Navigation screenNavigation) {
        return new ScreenGameInsects().setDependencyProvider(provider).setScreenNavigation(screenNavigation);
    }

    /**
     * Unlike the art, insects, maze and wires screens, the main screen takes
     * ScreenGameMain.Navigation, which BaseBinds maps to ScreenGameMainNavigationImpl.
     */
    @Provides
    ScreenGameMain provideScreenGameMain(ScreenGameMainDependencyProvider provider, ScreenGameMain.Navigation screenNavigation) {
        return new ScreenGameMain().setDependencyProvider(provider).setScreenNavigation(screenNavigation);
    }

    @Provides
    ScreenGameMaze provideScreenGameMaze(ScreenGameMazeDependencyProvider provider, ScreenGameBase.Navigation screenNavigation) {
        return new ScreenGameMaze().setDependencyProvider(provider).setScreenNavigation(screenNavigation);
    }

    /**
     * Takes ScreenGameResult.Navigation, bound below to ScreenGameResultNavigationImpl, instead of
     * the shared base navigation.
     */
    @Provides
    ScreenGameResult provideScreenGameResult(ScreenGameResultDependencyProvider provider, ScreenGameResult.Navigation screenNavigation) {
        return new ScreenGameResult().setDependencyProvider(provider).setScreenNavigation(screenNavigation);
    }

    /**
     * Same shape as the art, insects and maze providers: a wires-specific dependency provider plus
     * the shared ScreenGameBase.Navigation.
     */
    @Provides
    ScreenGameWires provideScreenGameWires(ScreenGameWiresDependencyProvider provider, ScreenGameBase.Navigation screenNavigation) {
        return new ScreenGameWires().setDependencyProvider(provider).setScreenNavigation(screenNavigation);
    }

    @Module
    public interface BaseBinds {

        @Binds
        BlockGameArtDependencyProvider bindBlockGameArtDependencyProvider(BlockGameArtDependencyProviderImpl impl);

        @Binds
        BlockGameInsectsDependencyProvider bindBlockGameInsectsDependencyProvider(BlockGameInsectsDependencyProviderImpl impl);

        @Binds
        BlockGameMazeDependencyProvider bindBlockGameMazeDependencyProvider(BlockGameMazeDependencyProviderImpl impl);

        @Binds
        BlockGameResultDependencyProvider bindBlockGameResultDependencyProviderImpl(BlockGameResultDependencyProviderImpl impl);

        @Binds
        BlockGameWiresDependencyProvider bindBlockGameWiresDependencyProvider(BlockGameWiresDependencyProviderImpl impl);

        @Binds
        BlockOffersGameDependencyProvider bindBlockOffersGameDependencyProvider(BlockOffersGameDependencyProviderImpl impl);

        @Binds
        ScreenGameArtDependencyProvider bindScreenGameArtDependencyProvider(ScreenGameArtDependencyProviderImpl impl);

        @Binds
        ScreenGameInsectsDependencyProvider bindScreenGameInsectsDependencyProvider(ScreenGameInsectsDependencyProviderImpl impl);

        @Binds
        ScreenGameMainDependencyProvider bindScreenGameMainDependencyProvider(ScreenGameMainDependencyProviderImpl impl);

        @Binds
        ScreenGameMazeDependencyProvider bindScreenGameMazeDependencyProvider(ScreenGameMazeDependencyProviderImpl impl);

        @Binds
        ScreenGameResultDependencyProvider bindScreenGameResultDependencyProvider(ScreenGameResultDependencyProviderImpl impl);

        @Binds
        ScreenGameWiresDependencyProvider bindScreenGameWiresDependencyProvider(ScreenGameWiresDependencyProviderImpl impl);

        @Binds
        ScreenGameMain.Navigation bindScreenGameMainNavigation(ScreenGameMainNavigationImpl impl);

        /**
         * ScreenGameNavigationImpl backs the navigation of four screens at once, so replacing it
         * changes navigation for art, insects, maze and wires together.
         */
        @Binds
        ScreenGameBase.Navigation bindScreenGameNavigation(ScreenGameNavigationImpl impl);

        @Binds
        ScreenGameResult.Navigation bindScreenGameResultNavigation(ScreenGameResultNavigationImpl impl);
    }
}
