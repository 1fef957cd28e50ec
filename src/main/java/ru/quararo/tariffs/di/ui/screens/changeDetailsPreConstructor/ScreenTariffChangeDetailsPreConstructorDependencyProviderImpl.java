/*
 * Fills the screen's dependency interface by forwarding each accessor to the wider
 * TariffsDependencyProvider, adding no caching, null checks or conversion, so every call reaches
 * the wrapped provider again. An instance of it is what gets passed to the component's create
 * method.
 */
package ru.quararo.tariffs.di.ui.screens.changeDetailsPreConstructor;

import javax.inject.Inject;

import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.api.FeatureMegaFamilyDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.api.FeatureRemaindersDataApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl implements ScreenTariffChangeDetailsPreConstructorDependencyProvider {

    /**
     * Sole state, fixed at construction; a null here shows up only when an accessor is first
     * called.
     */
    private final TariffsDependencyProvider dependencyProvider;

    /**
     * The annotation lets the matching _Factory construct it from a TariffsDependencyProvider.
     */
    @Inject
    public ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return dependencyProvider.profileDataApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }

    @Override
    public FeatureMegaFamilyDataApi megaFamilyDataApi() {
        return dependencyProvider.megaFamilyDataApi();
    }

    @Override
    public TopUpApi topUpApi() {
        return dependencyProvider.topUpApi();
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

    /**
     * The only accessor whose name differs from the method it calls: statusBarColorProvider maps
     * to statusBarColorApi.
     */
    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        return dependencyProvider.statusBarColorApi();
    }
}
