/*
 * Adapts SpendingDependencyProvider to the pager block's narrower contract by forwarding each
 * getter unchanged, so the pager component sees only the tracker, SpStorageApi, profile and data
 * services.
 */
package ru.quararo.spending.di.ui.blocks.pager;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockSpendingPagerDependencyProviderImpl implements BlockSpendingPagerDependencyProvider {

    /**
     * Source of every value this class returns; nothing is cached here, so each getter gives
     * whatever the wrapped provider returns on that call.
     */
    private final SpendingDependencyProvider provider;

    @Inject
    public BlockSpendingPagerDependencyProviderImpl(SpendingDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public SpStorageApi spStorageApi() {
        return provider.spStorageApi();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }
}
