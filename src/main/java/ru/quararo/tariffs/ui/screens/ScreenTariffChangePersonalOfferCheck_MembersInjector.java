/*
 * Assigns the screen's injected fields through Dagger's MembersInjector interface. One provider is
 * kept per dependency. On injectMembers, a value is taken from each provider and assigned. The
 * status bar colour provider goes through the base screen's injector, while the loader and tracker
 * are written straight into the screen's protected fields. The static inject helpers assign a
 * single field without needing an injector instance.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.logic.loaders.LoaderTariffChangePersonalOfferCheck;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffChangePersonalOfferCheck_MembersInjector implements MembersInjector<ScreenTariffChangePersonalOfferCheck> {
    public ScreenTariffChangePersonalOfferCheck_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<LoaderTariffChangePersonalOfferCheck> loaderTariffPersonalOfferCheckProvider, Provider<FeatureTrackerDataApi> trackerApiProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.loaderTariffPersonalOfferCheckProvider = loaderTariffPersonalOfferCheckProvider;
        this.trackerApiProvider = trackerApiProvider;
    }

    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<LoaderTariffChangePersonalOfferCheck> loaderTariffPersonalOfferCheckProvider;
    private final Provider<FeatureTrackerDataApi> trackerApiProvider;

    /**
     * Equivalent to calling the constructor with the same three providers.
     */
    public static MembersInjector<ScreenTariffChangePersonalOfferCheck> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<LoaderTariffChangePersonalOfferCheck> loaderTariffPersonalOfferCheckProvider, Provider<FeatureTrackerDataApi> trackerApiProvider) {
        return new ScreenTariffChangePersonalOfferCheck_MembersInjector(statusBarColorProvider, loaderTariffPersonalOfferCheckProvider, trackerApiProvider);
    }

    /**
     * Each call asks every provider for a value again; whether the same instance comes back
     * depends on how each provider was bound.
     */
    @Override
    public void injectMembers(ScreenTariffChangePersonalOfferCheck instance) {
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, this.statusBarColorProvider.get());
        injectLoaderTariffPersonalOfferCheck(instance, this.loaderTariffPersonalOfferCheckProvider.get());
        injectTrackerApi(instance, this.trackerApiProvider.get());
    }

    /**
     * Writes the protected field directly, which is allowed because this class shares the screen's
     * package.
     */
    public static void injectLoaderTariffPersonalOfferCheck(ScreenTariffChangePersonalOfferCheck instance, LoaderTariffChangePersonalOfferCheck loaderTariffPersonalOfferCheck) {
        instance.loaderTariffPersonalOfferCheck = loaderTariffPersonalOfferCheck;
    }

    public static void injectTrackerApi(ScreenTariffChangePersonalOfferCheck instance, FeatureTrackerDataApi trackerApi) {
        instance.trackerApi = trackerApi;
    }
}
