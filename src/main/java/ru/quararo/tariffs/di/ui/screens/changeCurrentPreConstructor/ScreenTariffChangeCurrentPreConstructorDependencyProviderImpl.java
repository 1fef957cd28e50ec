/*
 * Fulfils the screen's dependency interface by forwarding each call to a shared
 * TariffsDependencyProvider, which keeps the screen component apart from the wider tariffs graph.
 * It adds no caching or checks: each method returns whatever the wrapped provider returns at call
 * time. A null from the wrapped provider therefore surfaces as a NullPointerException inside the
 * screen component rather than here.
 */
package ru.quararo.tariffs.di.ui.screens.changeCurrentPreConstructor;

import javax.inject.Inject;

import ru.quararo.components.features.api.MegaPowerApi;
import ru.quararo.components.features.api.WidgetTariffApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.megafamily.api.FeatureMegaFamilyDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl implements ScreenTariffChangeCurrentPreConstructorDependencyProvider {
    private final TariffsDependencyProvider dependencyProvider;

    /**
     * Injectable constructor, so any Dagger graph that binds TariffsDependencyProvider can build
     * this adapter.
     */
    @Inject
    public ScreenTariffChangeCurrentPreConstructorDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public DataApi dataApi() {
        return dependencyProvider.dataApi();
    }

    @Override
    public FeatureMegaFamilyDataApi megaFamilyDataApi() {
        return dependencyProvider.megaFamilyDataApi();
    }

    @Override
    public MegaPowerApi megaPowerApi() {
        return dependencyProvider.megaPowerApi();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return dependencyProvider.profileDataApi();
    }

    /**
     * The only renamed mapping: statusBarColorProvider reads statusBarColorApi on the wrapped
     * provider.
     */
    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        return dependencyProvider.statusBarColorApi();
    }

    @Override
    public TopUpApi topUpApi() {
        return dependencyProvider.topUpApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }

    @Override
    public WidgetTariffApi widgetTariffApi() {
        return dependencyProvider.widgetTariffApi();
    }
}
