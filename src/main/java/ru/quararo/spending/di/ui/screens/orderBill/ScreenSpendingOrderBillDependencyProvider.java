/*
 * Lists everything the order bill injector reads: data access, tracking, status bar color, profile
 * data and the bill tab block's provider. Each method must return non-null, or injection throws.
 */
package ru.quararo.spending.di.ui.screens.orderBill;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.di.ui.blocks.billTab.BlockSpendingBillTabDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenSpendingOrderBillDependencyProvider {
    DataApi dataApi();

    FeatureTrackerDataApi trackerApi();

    StatusBarColorProviderApi statusBarColor();

    FeatureProfileDataApi profileApi();

    BlockSpendingBillTabDependencyProvider blockDependencyProvider();
}
