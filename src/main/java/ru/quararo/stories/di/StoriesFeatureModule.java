/*
 * Supplies the stories feature's Dagger graph with its two screens and maps each
 * dependency-provider interface to the class that implements it. Neither provides method carries a
 * scope, so each request builds a fresh screen object. The chained setters hand the screen its
 * provider, and for the debug screen its navigation, before the screen is returned. The included
 * BaseBinds interface tells Dagger which concrete class to build whenever one of the interfaces is
 * requested, and that is how the screen methods get their arguments.
 */
package ru.quararo.stories.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.stories.di.ui.blocks.connectedStories.BlockConnectedStoriesDependencyProvider;
import ru.quararo.stories.di.ui.blocks.connectedStories.BlockConnectedStoriesDependencyProviderImpl;
import ru.quararo.stories.di.ui.blocks.mainStories.BlockMainStoriesDependencyProvider;
import ru.quararo.stories.di.ui.blocks.mainStories.BlockMainStoriesDependencyProviderImpl;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProvider;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProviderImpl;
import ru.quararo.stories.di.ui.screens.debug.ScreenDebugStoriesDependencyProvider;
import ru.quararo.stories.di.ui.screens.debug.ScreenDebugStoriesDependencyProviderImpl;
import ru.quararo.stories.di.ui.screens.favourites.ScreenStoriesDependencyProvider;
import ru.quararo.stories.di.ui.screens.favourites.ScreenStoriesDependencyProviderImpl;
import ru.quararo.stories.ui.navigation.ScreenDebugStoriesNavigationImpl;
import ru.quararo.stories.ui.screens.ScreenDebugStories;
import ru.quararo.stories.ui.screens.ScreenStories;

/**
 * Including BaseBinds puts its abstract bindings into any component that installs this module, so
 * no separate listing is needed.
 */
@Module(includes = {
        StoriesFeatureModule.BaseBinds.class
})
public class StoriesFeatureModule {

    @Provides
    ScreenDebugStories provideScreenDebug(ScreenDebugStoriesDependencyProvider provider, ScreenDebugStories.Navigation navigation) {
        // Each chained setter must return the screen itself for the chain to type-check, and the
        // screen has both collaborators before any caller sees it.
        return new ScreenDebugStories()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    @Provides
    ScreenStories provideScreenFavourites(ScreenStoriesDependencyProvider provider) {
        // Only the dependency provider is set here, and this screen takes no navigation object.
        return new ScreenStories()
                .setDependencyProvider(provider);
    }

    @Module
    public interface BaseBinds {

        @Binds
        BlockMainStoriesDependencyProvider bindBlockMainStoriesProvider(BlockMainStoriesDependencyProviderImpl provider);

        @Binds
        BlockConnectedStoriesDependencyProvider bindBlockConnectedStoriesProvider(BlockConnectedStoriesDependencyProviderImpl provider);

        @Binds
        FeatureStoriesDependencyProvider bindFeatureStoriesProvider(FeatureStoriesDependencyProviderImpl provider);

        @Binds
        ScreenStoriesDependencyProvider bindScreenStoriesProvider(ScreenStoriesDependencyProviderImpl provider);

        @Binds
        ScreenDebugStoriesDependencyProvider bindScreenDebugStoriesProvider(ScreenDebugStoriesDependencyProviderImpl provider);

        /**
         * This binding is what fills the navigation parameter of provideScreenDebug.
         */
        @Binds
        ScreenDebugStories.Navigation bindDebugStoriesNavigation(ScreenDebugStoriesNavigationImpl navigation);
    }
}
