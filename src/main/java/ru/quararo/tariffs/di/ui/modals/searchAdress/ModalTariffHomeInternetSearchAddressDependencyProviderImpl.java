/*
 * Maps the shared tariffs dependency provider onto the address search contract. Each call is
 * forwarded at the time it is made, with no caching.
 */
package ru.quararo.tariffs.di.ui.modals.searchAdress;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ModalTariffHomeInternetSearchAddressDependencyProviderImpl implements ModalTariffHomeInternetSearchAddressDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public ModalTariffHomeInternetSearchAddressDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public DataApi dataApi() {
        return dependencyProvider.dataApi();
    }

    /**
     * The method names differ here: profileApi() is served by the shared provider's
     * profileDataApi().
     */
    @Override
    public FeatureProfileDataApi profileApi() {
        return dependencyProvider.profileDataApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
