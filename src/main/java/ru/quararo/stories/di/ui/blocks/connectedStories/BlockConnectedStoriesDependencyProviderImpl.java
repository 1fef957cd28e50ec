/*
 * Fulfils the block's dependency contract by forwarding the storage and tracker requests to the
 * stories-wide StoriesDependencyProvider and by returning the feature provider it was given. Both
 * collaborators arrive through the @Inject constructor, so Dagger can build this class without a
 * module method.
 */
package ru.quararo.stories.di.ui.blocks.connectedStories;

import javax.inject.Inject;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockConnectedStoriesDependencyProviderImpl implements BlockConnectedStoriesDependencyProvider {

    private final StoriesDependencyProvider provider;
    private final FeatureStoriesDependencyProvider featureStoriesDependencyProvider;

    @Inject
    public BlockConnectedStoriesDependencyProviderImpl(
            StoriesDependencyProvider provider,
            FeatureStoriesDependencyProvider featureStoriesDependencyProvider
    ) {
        this.provider = provider;
        this.featureStoriesDependencyProvider = featureStoriesDependencyProvider;
    }

    @Override
    public FeatureStoriesDependencyProvider featureStoriesDependencyProvider() {
        // Returned as-is, so every call yields the instance held since construction.
        return featureStoriesDependencyProvider;
    }

    @Override
    public SpStorageApi spStorageApi() {
        // Each call delegates, so the result is whatever the stories-level provider returns at
        // that moment.
        return provider.spStorageApi();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return provider.trackerDataApi();
    }
}
