/*
 * Implements BlockMainStoriesDependencyProvider by keeping the feature provider it was given and
 * forwarding the storage and tracker requests to a StoriesDependencyProvider. Its @Inject
 * constructor lets Dagger build it from those two objects through
 * BlockMainStoriesDependencyProviderImpl_Factory.
 */
package ru.quararo.stories.di.ui.blocks.mainStories;

import javax.inject.Inject;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockMainStoriesDependencyProviderImpl implements BlockMainStoriesDependencyProvider {

    private final StoriesDependencyProvider provider;
    private final FeatureStoriesDependencyProvider featureStoriesDependencyProvider;

    @Inject
    public BlockMainStoriesDependencyProviderImpl(StoriesDependencyProvider provider, FeatureStoriesDependencyProvider featureStoriesDependencyProvider) {
        this.provider = provider;
        this.featureStoriesDependencyProvider = featureStoriesDependencyProvider;
    }

    @Override
    public FeatureStoriesDependencyProvider featureStoriesDependencyProvider() {
        // Returns the instance passed to the constructor, so every call yields the same object.
        return featureStoriesDependencyProvider;
    }

    @Override
    public SpStorageApi spStorageApi() {
        // Forwarded on every call rather than cached, so whatever StoriesDependencyProvider
        // returns at that moment reaches the caller; DaggerBlockMainStoriesComponent throws
        // NullPointerException if this or trackerDataApi returns null.
        return provider.spStorageApi();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return provider.trackerDataApi();
    }
}
