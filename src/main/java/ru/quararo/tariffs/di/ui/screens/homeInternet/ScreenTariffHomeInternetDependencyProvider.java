/*
 * Lists the six objects the home-internet screen component needs from outside. Each method is read
 * by the component, either directly at inject time or through a provider.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternet;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenTariffHomeInternetDependencyProvider {
    IntentsApi intentsApi();
    FeatureProfileDataApi profileDataApi();
    DataApi dataApi();
    ApiConfigProvider apiConfigProvider();
    /**
     * Injected through ScreenFeature_MembersInjector, not the screen's own injector.
     */
    StatusBarColorProviderApi statusBarColorProvider();
    FeatureTrackerDataApi trackerApi();
}
