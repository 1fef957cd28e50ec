/*
 * Lists what the spending feature needs from the rest of the application: data access, app
 * configuration, data-loading strategy settings, the tracker and profile data APIs, outer
 * navigation, status bar color, routing, segment data and SpStorageApi storage.
 * FeatureSpendingPresentationApiImpl passes an implementation to
 * FeatureSpendingPresentationComponent.create, so one must exist when that presentation API is
 * constructed.
 */
package ru.quararo.spending.di;

import ru.quararo.components.di.ui.screens.common.result.ScreenResultNewDesignDependencyProvider;
import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.features.api.DataSegmentApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.ui.navigation.SpendingOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface SpendingDependencyProvider {
    ScreenResultNewDesignDependencyProvider screenResultNewDesignDependencyProvider();
    DataApi dataApi();
    AppConfigApi appConfigApi();
    LoadDataStrategySettings provideStrategySettings();
    FeatureTrackerDataApi trackerApi();
    FeatureProfileDataApi profileApi();
    SpendingOuterNavigation outerNavigation();
    StatusBarColorProviderApi statusBarColor();
    FeatureRouter router();

    DataSegmentApi dataSegmentApi();
    SpStorageApi spStorageApi();
}
