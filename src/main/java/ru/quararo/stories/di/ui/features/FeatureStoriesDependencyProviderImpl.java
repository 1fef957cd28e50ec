/*
 * Adapts StoriesDependencyProvider to FeatureStoriesDependencyProvider by forwarding each method
 * to the same-named method on the wrapped provider. Nothing is cached, so every call reaches the
 * underlying provider and returns whatever it returns at that moment. The @Inject constructor lets
 * Dagger create it through FeatureStoriesDependencyProviderImpl_Factory.
 * BlockMainStoriesDependencyProviderImpl receives a FeatureStoriesDependencyProvider in its
 * constructor, and this class can fill that role.
 */
package ru.quararo.stories.di.ui.features;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class FeatureStoriesDependencyProviderImpl implements FeatureStoriesDependencyProvider {

    /**
     * Sole source for every getter; it must be non-null, since each method dereferences it.
     */
    private final StoriesDependencyProvider provider;

    @Inject
    public FeatureStoriesDependencyProviderImpl(StoriesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public AppConfigApi appConfigApi() {
        return provider.appConfigApi();
    }

    @Override
    public AppConfigProvider appConfigProvider() {
        return provider.appConfigProvider();
    }

    @Override
    public Context appContext() {
        // A single feature injection requests appContext several times, once for the screen field
        // and once for each database construction, and each request reaches the wrapped provider
        // again.
        return provider.appContext();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        // The returned settings go straight into StoriesInfoDataStrategy, and the feature
        // component throws NullPointerException if they are null.
        return provider.dataStrategySettings();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public IntentsApi intentsApi() {
        return provider.intentsApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

    @Override
    public SpStorageApi spStorageApi() {
        return provider.spStorageApi();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return provider.trackerDataApi();
    }
}
