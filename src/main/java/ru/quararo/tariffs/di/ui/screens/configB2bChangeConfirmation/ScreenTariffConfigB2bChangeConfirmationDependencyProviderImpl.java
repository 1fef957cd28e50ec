/*
 * Supplies the confirmation screen's dependencies by forwarding each call to the feature-wide
 * TariffsDependencyProvider, and holds no state beyond that reference.
 */
package ru.quararo.tariffs.di.ui.screens.configB2bChangeConfirmation;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl implements ScreenTariffConfigB2bChangeConfirmationDependencyProvider {

    /**
     * Received through the injected constructor. Every method reads from it on each call, so
     * results follow whatever it returns at that moment.
     */
    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public ScreenTariffConfigB2bChangeConfirmationDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return dependencyProvider.apiConfigProvider();
    }

    @Override
    public DataApi dataApi() {
        return dependencyProvider.dataApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        // The target method is named statusBarColorApi, so this is the one place the two names are
        // mapped.
        return dependencyProvider.statusBarColorApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }
}
