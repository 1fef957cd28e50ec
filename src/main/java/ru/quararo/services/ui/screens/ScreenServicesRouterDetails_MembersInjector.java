/*
 * Dagger members injector for ScreenServicesRouterDetails. It holds providers for the status bar
 * color and the is-current loader. On each injectMembers call it takes one value from each
 * provider: the base field goes through the ScreenFeature injector and the loader field is
 * assigned directly. It must run before init, which starts the loader.
 */
package ru.quararo.services.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.services.logic.loaders.LoaderServicesIsCurrent;

public final class ScreenServicesRouterDetails_MembersInjector implements MembersInjector<ScreenServicesRouterDetails> {
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<LoaderServicesIsCurrent> loaderProvider;

    public ScreenServicesRouterDetails_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<LoaderServicesIsCurrent> loaderProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.loaderProvider = loaderProvider;
    }

    public static MembersInjector<ScreenServicesRouterDetails> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<LoaderServicesIsCurrent> loaderProvider) {
        return new ScreenServicesRouterDetails_MembersInjector(statusBarColorProvider, loaderProvider);
    }

    @Override
    public void injectMembers(ScreenServicesRouterDetails instance) {
        // Delegating to the base injector keeps the inherited field's injection in one shared
        // place.
        ru.quararo.components.ui.screens.ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        injectLoader(instance, loaderProvider.get());
    }

    /**
     * Direct field write. The loader field's protected access in the same package is what makes
     * this possible.
     */
    public static void injectLoader(ScreenServicesRouterDetails instance, LoaderServicesIsCurrent loader) {
        instance.loader = loader;
    }
}
