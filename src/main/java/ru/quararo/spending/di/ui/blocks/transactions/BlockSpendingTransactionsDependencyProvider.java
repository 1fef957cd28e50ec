/*
 * Lists what the transactions injector needs from outside: the tracker, the block's Navigation,
 * and the profile and data services, each read by DaggerBlockSpendingTransactionsComponent during
 * inject.
 */
package ru.quararo.spending.di.ui.blocks.transactions;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.ui.blocks.BlockSpendingTransactions;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockSpendingTransactionsDependencyProvider {

    FeatureTrackerDataApi trackerApi();
    BlockSpendingTransactions.Navigation blockSpendingTransactionsNavigation();
    FeatureProfileDataApi profileApi();
    DataApi dataApi();
}
