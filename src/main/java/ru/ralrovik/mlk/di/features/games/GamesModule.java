/*
 * Wires the games feature into the app's Dagger graph. The nested BaseBinds maps the games
 * interfaces to this package's implementations. providePresentationApi builds the feature's public
 * presentation API from the resulting dependency provider.
 */
package ru.ralrovik.mlk.di.features.games;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.games.FeatureGamesPresentationApiImpl;
import ru.quararo.games.api.FeatureGamesPresentationApi;
import ru.quararo.games.di.GamesDependencyProvider;
import ru.quararo.games.ui.navigation.GamesOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@dagger.Module(
        includes = {
                GamesModule.BaseBinds.class,
                LoadDataStrategyModule.class,
                FeaturesModule.class,
        }
)
public class GamesModule {

    @Provides
    FeatureGamesPresentationApi providePresentationApi(GamesDependencyProvider provider) {
        // This method carries no scope annotation, so a new FeatureGamesPresentationApiImpl is
        // made on each request.
        return new FeatureGamesPresentationApiImpl(provider);
    }

    @dagger.Module
    public interface BaseBinds {

        @Binds
        GamesDependencyProvider bindProvider(GamesDependencyProviderImpl impl);

        @Binds
        GamesOuterNavigation bindNavigation(GamesOuterNavigationImpl impl);
    }
}
