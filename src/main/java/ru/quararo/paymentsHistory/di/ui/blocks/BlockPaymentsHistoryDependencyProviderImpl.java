/*
 * Adapts the feature-wide PaymentsHistoryDependencyProvider to the classic block's narrower
 * interface. Each method forwards one call without caching, so every lookup reaches the wrapped
 * provider and returns whatever it returns at that moment.
 */
package ru.quararo.paymentsHistory.di.ui.blocks;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class BlockPaymentsHistoryDependencyProviderImpl implements BlockPaymentsHistoryDependencyProvider {

    private final PaymentsHistoryDependencyProvider provider;

    /**
     * Constructor injection lets BlockPaymentsHistoryDependencyProviderImpl_Factory build this
     * adapter from the feature provider.
     */
    @Inject
    public BlockPaymentsHistoryDependencyProviderImpl(PaymentsHistoryDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureProfileDataApi featureProfileDataApi() {
        // The names differ on purpose: featureProfileDataApi here is served by profileApi on the
        // wrapped provider.
        return provider.profileApi();
    }

    @Override
    public FeatureRouter router() {
        return provider.router();
    }

    @Override
    public SpStorageApi spStorageApi() {
        return provider.spStorageApi();
    }
}
