/*
 * Fills the screen's dependency list by forwarding five methods to the shared
 * TariffsDependencyProvider and the sixth to a lazily made modal dependency provider. Each call
 * goes through to those sources again, and this class keeps no copies apart from what the lazy
 * holder caches.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddress;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.alerts.AlertsApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.searchAdress.ModalTariffHomeInternetSearchAddressDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenTariffHomeInternetCheckAddressDependencyProviderImpl implements ScreenTariffHomeInternetCheckAddressDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;

    /**
     * Held as Lazy so the modal's dependency provider is made only when the screen first asks for
     * it, not when this object is built.
     */
    private final Lazy<ModalTariffHomeInternetSearchAddressDependencyProvider> modalTariffHomeInternetSearchAddressDependencyProvider;

    @Inject
    public ScreenTariffHomeInternetCheckAddressDependencyProviderImpl(TariffsDependencyProvider dependencyProvider, Lazy<ModalTariffHomeInternetSearchAddressDependencyProvider> modalTariffHomeInternetSearchAddressDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.modalTariffHomeInternetSearchAddressDependencyProvider = modalTariffHomeInternetSearchAddressDependencyProvider;
    }

    @Override
    public ModalTariffHomeInternetSearchAddressDependencyProvider modalTariffHomeInternetSearchAddressDependencyProvider() {
        // The factory wraps this in DoubleCheck.lazy, so repeated calls on the same object return
        // the first instance made.
        return modalTariffHomeInternetSearchAddressDependencyProvider.get();
    }

    @Override
    public DataApi dataApi() {
        return dependencyProvider.dataApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        // This forwards to statusBarColorApi, whose name differs from this method's. Renaming
        // either side means keeping the two in step.
        return dependencyProvider.statusBarColorApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return dependencyProvider.profileDataApi();
    }

    @Override
    public AlertsApi alertsApi() {
        return dependencyProvider.alertsApi();
    }
}
