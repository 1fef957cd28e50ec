/*
 * Contract listing the three services the bill-tab component pulls from outside: the data gateway,
 * the tracker and the profile data API.
 */
package ru.quararo.spending.di.ui.blocks.billTab;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * Each method is read at injection time, so a null return fails the component's null check.
 */
public interface BlockSpendingBillTabDependencyProvider {

    DataApi dataApi();
    FeatureTrackerDataApi trackerApi();
    FeatureProfileDataApi profileApi();
}
