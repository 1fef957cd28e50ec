/*
 * Builds the main block's provider from two injected objects. Six methods forward to the shared
 * ServicesDependencyProvider and request their value on every call, so each result is whatever
 * that provider returns at the moment. servicesSearchProvider instead returns the search provider
 * stored at construction, which stays fixed for the object's life.
 */
package ru.quararo.services.di.ui.blocks.main;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.blocks.search.BlockServicesSearchDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockServicesMainDependencyProviderImpl implements BlockServicesMainDependencyProvider {

    private final ServicesDependencyProvider provider;
    /**
     * Kept exactly as given, so servicesSearchProvider returns this same instance on every call.
     */
    private final BlockServicesSearchDependencyProvider servicesSearchProvider;

    /**
     * Both arguments are stored as is; a null shows up only later, when a forwarding method is
     * called or the search provider is returned.
     */
    @Inject
    public BlockServicesMainDependencyProviderImpl(ServicesDependencyProvider provider, BlockServicesSearchDependencyProvider servicesSearchProvider) {
        this.provider = provider;
        this.servicesSearchProvider = servicesSearchProvider;
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public Context appContext() {
        return provider.appContext();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return provider.dataStrategySettings();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return provider.trackerDataApi();
    }

    @Override
    public BlockServicesSearchDependencyProvider servicesSearchProvider() {
        return servicesSearchProvider;
    }
}
