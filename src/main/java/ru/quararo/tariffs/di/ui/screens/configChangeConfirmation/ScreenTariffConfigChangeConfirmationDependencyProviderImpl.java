/*
 * Meets the confirmation screen's dependency contract by forwarding every call to a
 * TariffsDependencyProvider. All four values therefore come from the feature-wide provider, and
 * nothing is stored here besides that reference.
 */
package ru.quararo.tariffs.di.ui.screens.configChangeConfirmation;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenTariffConfigChangeConfirmationDependencyProviderImpl implements ScreenTariffConfigChangeConfirmationDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public ScreenTariffConfigChangeConfirmationDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        // The contract's statusBarColorProvider is backed by the feature provider's
        // statusBarColorApi; the names differ, but the value is returned as is.
        return dependencyProvider.statusBarColorApi();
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
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
