/*
 * Implements ScreenStoriesDependencyProvider for Dagger injection, taking a
 * StoriesDependencyProvider and a FeatureStoriesDependencyProvider in its constructor. The feature
 * provider is handed back exactly as it was given. Status bar color and tracker calls are
 * forwarded to the stories provider each time they are made, so their results follow whatever that
 * provider returns.
 */
package ru.quararo.stories.di.ui.screens.favourites;

import javax.inject.Inject;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenStoriesDependencyProviderImpl implements ScreenStoriesDependencyProvider {

    private final StoriesDependencyProvider provider;
    private final FeatureStoriesDependencyProvider featureStoriesDependencyProvider;

    @Inject
    public ScreenStoriesDependencyProviderImpl(StoriesDependencyProvider provider, FeatureStoriesDependencyProvider featureStoriesDependencyProvider) {
        this.provider = provider;
        this.featureStoriesDependencyProvider = featureStoriesDependencyProvider;
    }

    @Override
    public FeatureStoriesDependencyProvider featureStoriesDependencyProvider() {
        return featureStoriesDependencyProvider;
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        // Maps trackerApi onto the wrapped provider's differently named trackerDataApi.
        return provider.trackerDataApi();
    }
}
