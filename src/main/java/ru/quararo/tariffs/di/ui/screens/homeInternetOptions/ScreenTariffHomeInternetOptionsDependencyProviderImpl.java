/*
 * Adapts the wider TariffsDependencyProvider to the options-screen interface by forwarding each
 * method to it. The one exception is the option-tile dependency provider, which comes from an
 * injected Lazy. Because of that, it is created on first request and reused after that, rather
 * than when this object is built.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternetOptions;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenTariffHomeInternetOptionsDependencyProviderImpl implements ScreenTariffHomeInternetOptionsDependencyProvider {

    private final TariffsDependencyProvider dependencyProvider;
    /**
     * Held as a Lazy so that building this adapter does not also build the option-tile provider.
     * The first modalTariffOptionTileDependencyProvider() call creates it.
     */
    private final Lazy<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider;

    @Inject
    public ScreenTariffHomeInternetOptionsDependencyProviderImpl(TariffsDependencyProvider dependencyProvider,
                                                                 Lazy<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider) {
        this.dependencyProvider = dependencyProvider;
        this.modalTariffOptionTileDependencyProvider = modalTariffOptionTileDependencyProvider;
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
    public LoadDataStrategySettings dataStrategySettings() {
        // Maps to loadDataStrategySettings() on the wider provider; the names differ.
        return dependencyProvider.loadDataStrategySettings();
    }

    @Override
    public StatusBarColorProviderApi statusBarColorProvider() {
        // Maps to statusBarColorApi() on the wider provider.
        return dependencyProvider.statusBarColorApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return dependencyProvider.imagesApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return dependencyProvider.trackerApi();
    }

    @Override
    public ModalTariffOptionTileDependencyProvider modalTariffOptionTileDependencyProvider() {
        // By the Lazy contract, the first get() computes the value and later calls return that
        // same instance.
        return modalTariffOptionTileDependencyProvider.get();
    }

    @Override
    public FeatureProfileDataApi profileDataApi() {
        // Forwarded unchanged; the options component reads it once per loader it builds.
        return dependencyProvider.profileDataApi();
    }
}
