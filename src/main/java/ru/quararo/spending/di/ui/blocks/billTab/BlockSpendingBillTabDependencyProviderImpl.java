/*
 * Adapts the wider spending dependency provider to the bill-tab contract by forwarding each of the
 * three calls to it. Nothing is cached, so every call reads the wrapped provider again.
 */
package ru.quararo.spending.di.ui.blocks.billTab;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockSpendingBillTabDependencyProviderImpl implements BlockSpendingBillTabDependencyProvider {

    /**
     * Source for every returned service; this class holds no other state.
     */
    private final SpendingDependencyProvider provider;

    /**
     * Constructor injection lets a Dagger factory build this adapter from a
     * SpendingDependencyProvider binding.
     */
    @Inject
    public BlockSpendingBillTabDependencyProviderImpl(SpendingDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return provider.profileApi();
    }
}
