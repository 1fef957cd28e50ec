/*
 * Contract listing what the mobile spending component needs from outside: a context, the data
 * gateway, strategy settings, shared-preference storage, the tracker and the profile data API.
 */
package ru.quararo.spending.di.ui.blocks.mobile;

import android.content.Context;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockSpendingMobileDependencyProvider {

    /**
     * Used by the module to open the spending database.
     */
    Context context();
    DataApi dataApi();
    /**
     * Passed to the current-month report strategy, where a null value fails the component's null
     * check.
     */
    LoadDataStrategySettings provideStrategySettings();

    SpStorageApi spStorageApi();

    FeatureTrackerDataApi trackerApi();

    FeatureProfileDataApi profileApi();
}
