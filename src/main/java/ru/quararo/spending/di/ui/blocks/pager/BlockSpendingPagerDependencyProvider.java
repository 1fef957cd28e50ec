/*
 * Lists the four services the pager injector needs from outside itself;
 * DaggerBlockSpendingPagerComponent calls these getters while building each BlockSpendingPager's
 * tracker and loaders.
 */
package ru.quararo.spending.di.ui.blocks.pager;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockSpendingPagerDependencyProvider {

    FeatureTrackerDataApi trackerApi();
    SpStorageApi spStorageApi();
    FeatureProfileDataApi profileApi();
    DataApi dataApi();
}
