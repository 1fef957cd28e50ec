/*
 * Lists the services the shops feature takes from outside. Because the component declares this
 * type as a dependency, the wiring can hand the whole object on, and both the screen and the
 * navigation factory receive the provider itself.
 */
package ru.quararo.shops.di;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.LocationApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.shops.ui.navigation.ShopsOuterNavigation;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ShopsDependencyProvider {

    DataApi dataApi();
    AppConfigProvider appConfigProvider();
    FeatureTrackerDataApi trackerApi();
    FeatureProfileDataApi profileApi();
    LocationApi locationApi();
    FeatureRouter router();
    ShopsOuterNavigation outerNavigation();
    StatusBarColorProviderApi statusBarColor();
}
