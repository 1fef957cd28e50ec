/*
 * Meets the survey block's dependency contract by passing every call on to a shared
 * ServicesDependencyProvider, so the block reuses the objects of the wider services feature. It
 * keeps no state beyond that provider, and each getter returns whatever the provider returns at
 * call time.
 */
package ru.quararo.services.di.ui.blocks.deactivation.survey;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockServicesDeactivationSurveyDependencyProviderImpl implements BlockServicesDeactivationSurveyDependencyProvider {
    /**
     * Set once by the injected constructor, and read by all six getters.
     */
    private final ServicesDependencyProvider provider;

    /**
     * Marked for injection so that the graph can build this class from a
     * ServicesDependencyProvider.
     */
    @Inject
    public BlockServicesDeactivationSurveyDependencyProviderImpl(ServicesDependencyProvider provider) {
        this.provider = provider;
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
    public Context appContext() {
        return provider.appContext();
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return provider.apiConfigProvider();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return provider.dataStrategySettings();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }
}
