/*
 * Lists the two objects the check-address-result screen component draws from its caller: a status
 * bar colour provider and a tracker.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddressResult;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenTariffHomeInternetCheckAddressResultDependencyProvider {


    /**
     * Read once per inject() call, and it must not return null or injection throws.
     */
    StatusBarColorProviderApi statusBarColorProvider();

    FeatureTrackerDataApi trackerApi();
}
