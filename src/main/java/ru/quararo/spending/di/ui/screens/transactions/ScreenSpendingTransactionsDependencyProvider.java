/*
 * Lists the three values the transactions screen's component reads: the status-bar colour
 * provider, the tracker API and the transactions block's dependency provider. Each is fetched once
 * per injection.
 */
package ru.quararo.spending.di.ui.screens.transactions;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.spending.di.ui.blocks.transactions.BlockSpendingTransactionsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenSpendingTransactionsDependencyProvider {

    StatusBarColorProviderApi statusBarColor();

    FeatureTrackerDataApi trackerApi();

    BlockSpendingTransactionsDependencyProvider blockSpendingTransactionsDependencyProvider();
}
