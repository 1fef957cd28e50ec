/*
 * Adapts the module-wide TariffsDependencyProvider to the screen's narrower dependency interface.
 * Each method forwards one call to the shared provider and keeps no state or cache, so every call
 * reaches the shared provider again. The constructor is marked @Inject, so an injection graph can
 * build this adapter from a TariffsDependencyProvider.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternet;

import javax.inject.Inject;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenTariffHomeInternetDependencyProviderImpl implements ScreenTariffHomeInternetDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public ScreenTariffHomeInternetDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public IntentsApi intentsApi() {
        return dependencyProvider.intentsApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return dependencyProvider.profileDataApi();
    }

    @Override
    public DataApi dataApi() {
        return dependencyProvider.dataApi();
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return dependencyProvider.apiConfigProvider();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        // The outer method name differs here: statusBarColorProvider maps to statusBarColorApi, so
        // renaming either side needs this line updated.
        return dependencyProvider.statusBarColorApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
