/*
 * Adapts the wider ServicesDependencyProvider to the narrower deactivation-success contract. Every
 * accessor forwards to the same-named method of the wrapped provider, with no caching or checks of
 * its own.
 */
package ru.quararo.services.di.ui.blocks.deactivation.success;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockServicesDeactivationSuccessDependencyProviderImpl implements BlockServicesDeactivationSuccessDependencyProvider {
    /**
     * This is the source of every value returned below. A null here is not rejected at
     * construction and only fails when an accessor is first called.
     */
    private final ServicesDependencyProvider provider;

    /**
     * Dagger uses this constructor, which lets the matching _Factory class create instances.
     */
    @Inject
    public BlockServicesDeactivationSuccessDependencyProviderImpl(ServicesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return provider.apiConfigProvider();
    }

    @Override
    public Context appContext() {
        // Returns whatever context the wrapped provider gives; no conversion to the application
        // context happens here.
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
