/*
 * Implements ScreenSpendingTransactionsDependencyProvider by forwarding the status-bar colour and
 * tracker requests to SpendingDependencyProvider. The transactions block provider comes through a
 * Dagger Lazy instead. As a result, the block provider is not built when this object is
 * constructed, only on the first blockSpendingTransactionsDependencyProvider call.
 */
package ru.quararo.spending.di.ui.screens.transactions;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.di.ui.blocks.transactions.BlockSpendingTransactionsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenSpendingTransactionsDependencyProviderImpl implements ScreenSpendingTransactionsDependencyProvider {

    private final SpendingDependencyProvider provider;
    private final Lazy<BlockSpendingTransactionsDependencyProvider> blockTransactionsProviderLazy;

    @Inject
    public ScreenSpendingTransactionsDependencyProviderImpl(SpendingDependencyProvider provider,
                                                            Lazy<BlockSpendingTransactionsDependencyProvider> blockTransactionsProviderLazy) {
        this.provider = provider;
        this.blockTransactionsProviderLazy = blockTransactionsProviderLazy;
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return provider.statusBarColor();
    }


    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

    @Override
    public BlockSpendingTransactionsDependencyProvider blockSpendingTransactionsDependencyProvider() {
        // The first call creates the block provider; later calls return that same instance, as a
        // Dagger Lazy guarantees.
        return blockTransactionsProviderLazy.get();
    }

}
