/*
 * Dagger members injector that fills the injectable fields of a ScreenServicesRouterCategory.
 * create only stores the two providers. Each injectMembers call takes one value from each provider
 * and assigns it, so it has to run before the screen reads its loader. The status bar color
 * provider belongs to the ScreenFeature base and is set through that base class's own injector.
 */
package ru.quararo.services.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.services.logic.loaders.LoaderServicesAvailableCategory;

public final class ScreenServicesRouterCategory_MembersInjector implements MembersInjector<ScreenServicesRouterCategory> {
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<LoaderServicesAvailableCategory> loaderProvider;

    public ScreenServicesRouterCategory_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<LoaderServicesAvailableCategory> loaderProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.loaderProvider = loaderProvider;
    }

    public static MembersInjector<ScreenServicesRouterCategory> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<LoaderServicesAvailableCategory> loaderProvider) {
        return new ScreenServicesRouterCategory_MembersInjector(statusBarColorProvider, loaderProvider);
    }

    @Override
    public void injectMembers(ScreenServicesRouterCategory instance) {
        // The inherited field is set through the base injector's static helper, so base-class
        // injection is written in one place and shared by every screen injector.
        ru.quararo.components.ui.screens.ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        injectLoader(instance, loaderProvider.get());
    }

    /**
     * This is a plain field assignment, so loader must stay non-private for this class to compile.
     */
    public static void injectLoader(ScreenServicesRouterCategory instance, LoaderServicesAvailableCategory loader) {
        instance.loader = loader;
    }
}
