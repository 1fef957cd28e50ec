/*
 * Dagger factory for ScreenDebugStoriesNavigationImpl. It holds providers for the stories
 * dependency provider and the feature stories dependency provider, and on each get it resolves
 * both and builds a new navigation. The static create and newInstance methods offer the same
 * construction without an existing factory instance.
 */
package ru.quararo.stories.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProvider;

public final class ScreenDebugStoriesNavigationImpl_Factory implements Factory<ScreenDebugStoriesNavigationImpl> {
    private final Provider<StoriesDependencyProvider> providerProvider;

    private final Provider<FeatureStoriesDependencyProvider> featureStoriesProvider;

    public ScreenDebugStoriesNavigationImpl_Factory(Provider<StoriesDependencyProvider> providerProvider,
                                                    Provider<FeatureStoriesDependencyProvider> featureStoriesProvider) {
        this.providerProvider = providerProvider;
        this.featureStoriesProvider = featureStoriesProvider;
    }

    @Override
    public ScreenDebugStoriesNavigationImpl get() {
        // Both providers are resolved on every call. This differs from the main block factory,
        // which passes its screen provider through unresolved, because this constructor takes
        // plain instances.
        return newInstance(providerProvider.get(), featureStoriesProvider.get());
    }

    /**
     * Static entry point that wraps the two providers in a new factory.
     */
    public static ScreenDebugStoriesNavigationImpl_Factory create(
        Provider<StoriesDependencyProvider> providerProvider, Provider<FeatureStoriesDependencyProvider> featureStoriesProvider) {
        return new ScreenDebugStoriesNavigationImpl_Factory(providerProvider, featureStoriesProvider);
    }

    /**
     * Builds the navigation from already resolved dependencies, skipping the providers entirely.
     */
    public static ScreenDebugStoriesNavigationImpl newInstance(StoriesDependencyProvider provider,
                                                               FeatureStoriesDependencyProvider featureStoriesProvider) {
        return new ScreenDebugStoriesNavigationImpl(provider, featureStoriesProvider);
    }
}
