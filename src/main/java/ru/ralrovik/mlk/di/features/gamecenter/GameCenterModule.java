/*
 * Wires the game center feature into the dependency graph. BaseBinds maps its outer navigation and
 * dependency provider interfaces to this package's implementations, and providePresentationApi
 * builds the feature's presentation API on that provider. The included modules bring in the
 * load-data strategy and shared feature bindings.
 */
package ru.ralrovik.mlk.di.features.gamecenter;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.gamecenter.FeatureGameCenterPresentationApiImpl;
import ru.quararo.gamecenter.api.FeatureGameCenterPresentationApi;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.gamecenter.ui.navigation.GameCenterOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@dagger.Module(
        includes = {
                GameCenterModule.BaseBinds.class,
                LoadDataStrategyModule.class,
                FeaturesModule.class
        }
)
public class GameCenterModule {

    // Unscoped, so each request makes a new FeatureGameCenterPresentationApiImpl around the bound
    // GameCenterDependencyProviderImpl.
    @Provides
    FeatureGameCenterPresentationApi providePresentationApi(GameCenterDependencyProvider provider) {
        return new FeatureGameCenterPresentationApiImpl(provider);
    }

    // The abstract @Binds methods live in a nested interface, so this concrete module class needs
    // no abstract methods.
    @dagger.Module
    public interface BaseBinds {

        /**
         * Requests for GameCenterOuterNavigation, including the one from the dependency provider,
         * receive GameCenterOuterNavigationImpl.
         */
        @Binds
        GameCenterOuterNavigation bindNavigation(GameCenterOuterNavigationImpl navigation);

        @Binds
        GameCenterDependencyProvider bindProvider(GameCenterDependencyProviderImpl provider);

    }

}
