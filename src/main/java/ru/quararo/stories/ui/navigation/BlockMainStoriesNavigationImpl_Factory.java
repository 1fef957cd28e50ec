/*
 * Dagger factory for BlockMainStoriesNavigationImpl. It holds providers for both constructor
 * arguments and builds a new navigation on each get. It resolves the dependency provider at that
 * moment but hands the screen provider over unresolved, which matches the constructor's signature.
 */
package ru.quararo.stories.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.ui.screens.ScreenStories;

public final class BlockMainStoriesNavigationImpl_Factory implements Factory<BlockMainStoriesNavigationImpl> {
    private final Provider<StoriesDependencyProvider> providerProvider;

    private final Provider<ScreenStories> screenStoriesProvider;

    public BlockMainStoriesNavigationImpl_Factory(Provider<StoriesDependencyProvider> providerProvider,
                                                  Provider<ScreenStories> screenStoriesProvider) {
        this.providerProvider = providerProvider;
        this.screenStoriesProvider = screenStoriesProvider;
    }

    @Override
    public BlockMainStoriesNavigationImpl get() {
        // Only the StoriesDependencyProvider is resolved here. The ScreenStories provider is
        // passed as-is, so no screen is obtained until favourites is called.
        return newInstance(providerProvider.get(), screenStoriesProvider);
    }

    /**
     * Static entry point that wraps the two providers in a new factory instance.
     */
    public static BlockMainStoriesNavigationImpl_Factory create(
        Provider<StoriesDependencyProvider> providerProvider, Provider<ScreenStories> screenStoriesProvider) {
        return new BlockMainStoriesNavigationImpl_Factory(providerProvider, screenStoriesProvider);
    }

    /**
     * Builds the navigation directly from an already resolved dependency provider and the still
     * unresolved screen provider.
     */
    public static BlockMainStoriesNavigationImpl newInstance(StoriesDependencyProvider provider, Provider<ScreenStories> screenStories) {
        return new BlockMainStoriesNavigationImpl(provider, screenStories);
    }
}
