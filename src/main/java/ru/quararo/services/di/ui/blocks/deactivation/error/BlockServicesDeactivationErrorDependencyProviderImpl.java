/*
 * Meets the block component's dependency contract by forwarding each accessor to a
 * ServicesDependencyProvider, so the block reuses the services feature's shared objects. Nothing
 * is cached here, so each result is whatever the wrapped provider returns at call time.
 */
package ru.quararo.services.di.ui.blocks.deactivation.error;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockServicesDeactivationErrorDependencyProviderImpl implements BlockServicesDeactivationErrorDependencyProvider {

    /**
     * This is the only state, set once in the constructor and never replaced.
     */
    private final ServicesDependencyProvider provider;

    @Inject
    public BlockServicesDeactivationErrorDependencyProviderImpl(ServicesDependencyProvider provider) {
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
    public FeatureProfileDataApi profileDataApi() {
        return provider.profileDataApi();
    }

    @Override
    public FeatureTrackerDataApi trackerDataApi() {
        return provider.trackerDataApi();
    }
}
