/*
 * Lists the seven objects a ScreenServicesSocialInternetGosuslugi screen needs from outside.
 */
package ru.quararo.services.di.ui.screens.socialinternetgosuslugi;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenServicesSocialInternetGosuslugiDependencyProvider {
    ApiConfigProvider apiConfigProvider();
    DataApi dataApi();
    AppConfigProvider appConfigProvider();
    FeatureTrackerDataApi trackerApi();
    IntentsApi intentsApi();
    StatusBarColorProviderApi statusBarColor();
    /**
     * profileDataApi, dataApi and apiConfigProvider are reached through Provider adapters in the
     * component, while the other four are read directly once per inject call.
     */
    FeatureProfileDataApi profileDataApi();
}
