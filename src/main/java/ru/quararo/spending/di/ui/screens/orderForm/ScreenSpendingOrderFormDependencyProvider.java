/*
 * Lists everything the order form injector reads: data access, tracking, status bar color, profile
 * data and app configuration. A null from any method throws when the injector reads it.
 */
package ru.quararo.spending.di.ui.screens.orderForm;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenSpendingOrderFormDependencyProvider {
    DataApi dataApi();

    FeatureTrackerDataApi trackerApi();

    StatusBarColorProviderApi statusBarColor();

    FeatureProfileDataApi profileApi();

    AppConfigApi appConfigApi();
}
