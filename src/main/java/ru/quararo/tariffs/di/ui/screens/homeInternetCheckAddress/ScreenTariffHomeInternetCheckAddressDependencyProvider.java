/*
 * Lists every outside object the check-address screen's injector needs: the gateways for data,
 * profile, tracking and alerts, the status bar color source, and the provider handed on to the
 * address search modal. The injector throws NullPointerException if any of these returns null when
 * it is read.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddress;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.ui.modals.searchAdress.ModalTariffHomeInternetSearchAddressDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenTariffHomeInternetCheckAddressDependencyProvider {

    ModalTariffHomeInternetSearchAddressDependencyProvider modalTariffHomeInternetSearchAddressDependencyProvider();
    StatusBarColorProviderApi statusBarColorProvider();
    FeatureTrackerDataApi trackerApi();
    FeatureProfileDataApi profileDataApi();
    AlertsApi alertsApi();
    DataApi dataApi();
}
