/*
 * Adapts the wider TariffsDependencyProvider to the narrow interface of the check-address-result
 * screen by forwarding each method. It holds no state beyond that reference and is
 * constructor-injectable, so a container can create it from a TariffsDependencyProvider.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddressResult;

import javax.inject.Inject;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl implements ScreenTariffHomeInternetCheckAddressResultDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public ScreenTariffHomeInternetCheckAddressResultDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        // The method names differ: statusBarColorProvider() here maps to statusBarColorApi() on
        // the wider provider.
        return dependencyProvider.statusBarColorApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
