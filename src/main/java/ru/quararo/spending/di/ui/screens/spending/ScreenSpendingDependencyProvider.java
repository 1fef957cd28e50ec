/*
 * Lists what the spending screen's component may ask for: the data, profile and tracker APIs, the
 * status-bar colour provider and the pager block's dependency provider.
 * DaggerScreenSpendingComponent reads only the tracker, the status-bar colour provider and the
 * block provider.
 */
package ru.quararo.spending.di.ui.screens.spending;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.di.ui.blocks.pager.BlockSpendingPagerDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenSpendingDependencyProvider {
    DataApi dataApi();

    FeatureProfileDataApi profileApi();

    FeatureTrackerDataApi trackerApi();

    StatusBarColorProviderApi statusBarColor();

    BlockSpendingPagerDependencyProvider blockDependencyProvider();
}
