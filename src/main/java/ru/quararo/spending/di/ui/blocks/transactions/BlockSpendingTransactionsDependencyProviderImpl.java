/*
 * Bridges SpendingDependencyProvider to the transactions block's dependency contract: the tracker,
 * profile and data getters forward to the wrapped provider, while Navigation comes from a
 * separately injected Provider. Nothing is cached, so each getter reflects its source at call
 * time.
 */
package ru.quararo.spending.di.ui.blocks.transactions;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.ui.blocks.BlockSpendingTransactions;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockSpendingTransactionsDependencyProviderImpl implements BlockSpendingTransactionsDependencyProvider {

    private final SpendingDependencyProvider provider;

    /**
     * Kept as a Provider rather than a value, so the Navigation is resolved only when
     * blockSpendingTransactionsNavigation is called, not at construction.
     */
    protected final Provider<BlockSpendingTransactions.Navigation> blockSpendingTransactionsNavigationProvider;

    @Inject
    public BlockSpendingTransactionsDependencyProviderImpl(SpendingDependencyProvider provider, Provider<BlockSpendingTransactions.Navigation> blockSpendingTransactionsNavigationProvider) {
        this.provider = provider;

        this.blockSpendingTransactionsNavigationProvider = blockSpendingTransactionsNavigationProvider;
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public BlockSpendingTransactions.Navigation blockSpendingTransactionsNavigation() {
        // Calls get on every invocation; whether the same Navigation comes back depends on how
        // that Provider is bound.
        return blockSpendingTransactionsNavigationProvider.get();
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
