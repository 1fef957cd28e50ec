/*
 * Lists what the hosting app must supply to the reprice feature. The component takes an
 * implementation as its dependency and keeps it as a fixed instance. It passes that instance to
 * the navigation implementation's factory and to the module, which gives it to each new
 * ScreenRepriceDetails through setDependencyProvider.
 */
package ru.quararo.reprice.di;

import android.content.Context;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.reprice.ui.navigation.RepriceOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface RepriceDependencyProvider {

    Context appContext();
    ApiConfigProvider apiConfigProvider();
    IntentsApi intentsApi();
    AlertsApi alertsApi();
    FeatureProfileDataApi profileDataApi();
    FeatureTrackerDataApi trackerDataApi();
    FeatureRouter router();
    DataApi dataApi();
    StatusBarColorProviderApi statusBarColorApi();
    RepriceOuterNavigation outerNavigation();
    LoadDataStrategySettings dataStrategySettings();
}
