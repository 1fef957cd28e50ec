/*
 * Narrows the shared ServicesDependencyProvider to the deactivation-advantages contract. Each of
 * the six accessors forwards directly to the same-named method on the shared provider, so this
 * block's component sees only what its interface lists.
 */
package ru.quararo.services.di.ui.blocks.deactivation.advantages;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockServicesDeactivationAdvantagesDependencyProviderImpl implements BlockServicesDeactivationAdvantagesDependencyProvider {

    /**
     * Single source for every accessor; nothing is stored or cached here, so each call reflects
     * what the shared provider returns at that moment.
     */
    private final ServicesDependencyProvider provider;

    @Inject
    public BlockServicesDeactivationAdvantagesDependencyProviderImpl(ServicesDependencyProvider provider) {
        this.provider = provider;
    }

    /**
     * Each override that follows returns the shared provider's result as is, with no null check;
     * null checks, if any, happen where the component consumes the values.
     */
    @Override
    public Context appContext() {
        return provider.appContext();
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return provider.apiConfigProvider();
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
