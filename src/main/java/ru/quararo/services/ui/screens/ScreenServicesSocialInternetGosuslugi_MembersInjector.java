/*
 * Dagger members injector for the Gosuslugi web-view screen. It stores five providers. On each
 * injectMembers call it sets the inherited status bar color provider through the ScreenFeature
 * injector, then the tracker, intents API and app config fields from their providers. The loader
 * field is handled differently: it receives the provider object itself rather than a value taken
 * from it. All of this must happen before the screen's init, which reads every one of these
 * fields.
 */
package ru.quararo.services.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.services.logic.loaders.LoaderServicesSocialInternetActivate;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenServicesSocialInternetGosuslugi_MembersInjector implements MembersInjector<ScreenServicesSocialInternetGosuslugi> {
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<FeatureTrackerDataApi> trackerProvider;
    private final Provider<IntentsApi> intentsApiProvider;
    private final Provider<AppConfigProvider> appConfigProvider;
    private final Provider<LoaderServicesSocialInternetActivate> loaderProvider;

    public ScreenServicesSocialInternetGosuslugi_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<IntentsApi> intentsApiProvider, Provider<AppConfigProvider> appConfigProvider, Provider<LoaderServicesSocialInternetActivate> loaderProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.trackerProvider = trackerProvider;
        this.intentsApiProvider = intentsApiProvider;
        this.appConfigProvider = appConfigProvider;
        this.loaderProvider = loaderProvider;
    }

    public static MembersInjector<ScreenServicesSocialInternetGosuslugi> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<FeatureTrackerDataApi> trackerProvider, Provider<IntentsApi> intentsApiProvider, Provider<AppConfigProvider> appConfigProvider, Provider<LoaderServicesSocialInternetActivate> loaderProvider) {
        return new ScreenServicesSocialInternetGosuslugi_MembersInjector(statusBarColorProvider, trackerProvider, intentsApiProvider, appConfigProvider, loaderProvider);
    }

    @Override
    public void injectMembers(ScreenServicesSocialInternetGosuslugi instance) {
        // Inherited field first, through the base injector, then the screen's own fields in
        // declaration order.
        ru.quararo.components.ui.screens.ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectIntentsApi(instance, intentsApiProvider.get());
        injectAppConfigProvider(instance, appConfigProvider.get());
        // loaderProvider is passed as is, without get(), so no loader is created during injection.
        // The screen calls get() each time a redirect needs an activation.
        injectLoader(instance, loaderProvider);
    }

    public static void injectTracker(ScreenServicesSocialInternetGosuslugi instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }

    public static void injectIntentsApi(ScreenServicesSocialInternetGosuslugi instance, IntentsApi intentsApi) {
        instance.intentsApi = intentsApi;
    }

    public static void injectAppConfigProvider(ScreenServicesSocialInternetGosuslugi instance, AppConfigProvider appConfigProvider) {
        instance.appConfigProvider = appConfigProvider;
    }

    /**
     * Takes a Provider to match the screen's field type,
     * Provider<LoaderServicesSocialInternetActivate>.
     */
    public static void injectLoader(ScreenServicesSocialInternetGosuslugi instance, Provider<LoaderServicesSocialInternetActivate> loader) {
        instance.loader = loader;
    }
}
