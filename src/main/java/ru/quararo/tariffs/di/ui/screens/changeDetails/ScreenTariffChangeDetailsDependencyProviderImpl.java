/*
 * Satisfies the screen's dependency contract by forwarding each method to a
 * TariffsDependencyProvider, so the screen's component refers only to the narrow interface.
 * Nothing is cached, and every call asks the wrapped provider again, so object lifetimes are
 * whatever that provider gives.
 */
package ru.quararo.tariffs.di.ui.screens.changeDetails;

import javax.inject.Inject;

import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.api.FeatureRemaindersDataApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenTariffChangeDetailsDependencyProviderImpl implements ScreenTariffChangeDetailsDependencyProvider {

    /**
     * Assigned once in the constructor without a null check, so a null passed in would only show
     * up as NullPointerException on the first forwarded call.
     */
    private final TariffsDependencyProvider dependencyProvider;

    @Inject
    public ScreenTariffChangeDetailsDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public WidgetTariffApi widgetTariffApi() {
        return dependencyProvider.widgetTariffApi();
    }

    @Override
    public DataApi dataApi() {
        return dependencyProvider.dataApi();
    }

    @Override
    public FeatureRemaindersDataApi remaindersApi() {
        return dependencyProvider.remaindersApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        // The method names differ here: statusBarColorProvider is served by statusBarColorApi on
        // the wrapped provider.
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
    public TopUpApi topUpApi() {
        return dependencyProvider.topUpApi();
    }
}
