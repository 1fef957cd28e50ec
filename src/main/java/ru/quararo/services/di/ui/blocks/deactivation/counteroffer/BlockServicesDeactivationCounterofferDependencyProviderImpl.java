/*
 * Adapts the feature-wide ServicesDependencyProvider to the narrower interface the counteroffer
 * component needs, forwarding every call unchanged. It holds no state besides the wrapped provider
 * and caches nothing. Each call therefore returns whatever that provider returns at that moment.
 */
package ru.quararo.services.di.ui.blocks.deactivation.counteroffer;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockServicesDeactivationCounterofferDependencyProviderImpl implements BlockServicesDeactivationCounterofferDependencyProvider{
    /**
     * Single source for all seven forwarded methods, set once in the constructor.
     */
    private final ServicesDependencyProvider provider;

    @Inject
    public BlockServicesDeactivationCounterofferDependencyProviderImpl(ServicesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return provider.apiConfigProvider();
    }

    @Override
    public Context appContext() {
        return provider.appContext();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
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
}
