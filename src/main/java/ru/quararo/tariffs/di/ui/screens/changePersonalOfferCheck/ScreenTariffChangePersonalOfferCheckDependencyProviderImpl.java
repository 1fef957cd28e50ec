/*
 * Implements the screen's dependency interface by forwarding each call to the wider
 * TariffsDependencyProvider. The screen component therefore sees only the eight services it uses,
 * not the whole feature provider. The class keeps no state apart from that delegate, and each
 * method returns whatever the delegate gives at the time of the call.
 */
package ru.quararo.tariffs.di.ui.screens.changePersonalOfferCheck;

import android.content.Context;

import javax.inject.Inject;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public class ScreenTariffChangePersonalOfferCheckDependencyProviderImpl implements ScreenTariffChangePersonalOfferCheckDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;

    /**
     * Dagger creates this through the matching _Factory, which passes in the feature-wide
     * provider.
     */
    @Inject
    public ScreenTariffChangePersonalOfferCheckDependencyProviderImpl(TariffsDependencyProvider dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public ApiConfigProvider apiConfigProvider() {
        return dependencyProvider.apiConfigProvider();
    }

    @Override
    public Context appContext() {
        return dependencyProvider.appContext();
    }

    @Override
    public DataApi dataApi() {
        return dependencyProvider.dataApi();
    }

    @Override
    public FeatureTrackerDataApi featureTrackerDataApi() {
        // The delegate's method names differ from this interface's: this one maps to trackerApi,
        // and statusBarColorProvider below maps to statusBarColorApi.
        return dependencyProvider.trackerApi();
    }

    @Override
    public KitFormatterHtml formatterHtml() {
        return dependencyProvider.formatterHtml();
    }

    @Override
    public LoadDataStrategySettings loadDataStrategySettings() {
        return dependencyProvider.loadDataStrategySettings();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        return dependencyProvider.profileDataApi();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        return dependencyProvider.statusBarColorApi();
    }
}
