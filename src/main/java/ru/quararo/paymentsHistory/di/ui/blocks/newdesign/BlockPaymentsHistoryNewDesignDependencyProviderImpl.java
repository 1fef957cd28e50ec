/*
 * Narrows the feature-wide PaymentsHistoryDependencyProvider to the new-design block's interface.
 * Each method forwards one call without caching, so the block receives whatever instance the
 * wrapped provider returns at lookup time.
 */
package ru.quararo.paymentsHistory.di.ui.blocks.newdesign;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class BlockPaymentsHistoryNewDesignDependencyProviderImpl implements BlockPaymentsHistoryNewDesignDependencyProvider {

    private final PaymentsHistoryDependencyProvider provider;

    /**
     * Lets BlockPaymentsHistoryNewDesignDependencyProviderImpl_Factory build this adapter from the
     * feature provider.
     */
    @Inject
    public BlockPaymentsHistoryNewDesignDependencyProviderImpl(PaymentsHistoryDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public DataApi dataApi() {
        return provider.dataApi();
    }

    @Override
    public FeatureProfileDataApi featureProfileDataApi() {
        // Named featureProfileDataApi here but served by profileApi on the wrapped provider.
        return provider.profileApi();
    }

    @Override
    public SpStorageApi spStorageApi() {
        return provider.spStorageApi();
    }
}
