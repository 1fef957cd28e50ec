/*
 * Fills the injectable fields of a ScreenWebView for Dagger. On every injectMembers call it takes
 * a fresh value from each Provider. It writes the status bar color provider through
 * ScreenFeature's injector and intentsApi through injectIntentsApi. The values it writes replace
 * any that setDependencyProvider assigned earlier, and the reverse holds too.
 */
package ru.quararo.components.ui.screens.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;

public final class ScreenWebView_MembersInjector<T extends ScreenWebView.Navigation> implements MembersInjector<ScreenWebView<T>> {
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<IntentsApi> intentsApiProvider;

    public ScreenWebView_MembersInjector(
            Provider<StatusBarColorProviderApi> statusBarColorProvider,
            Provider<IntentsApi> intentsApiProvider
    ) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.intentsApiProvider = intentsApiProvider;
    }

    public static <T extends ScreenWebView.Navigation> MembersInjector<ScreenWebView<T>> create(
            Provider<StatusBarColorProviderApi> statusBarColorProvider,
            Provider<IntentsApi> intentsApiProvider
    ) {
        return new ScreenWebView_MembersInjector<>(statusBarColorProvider, intentsApiProvider);
    }

    @Override
    public void injectMembers(ScreenWebView<T> instance) {
        // The base class field is filled first, then the subclass field.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        ScreenWebView_MembersInjector.injectIntentsApi(instance, intentsApiProvider.get());
    }

    public static <T extends ScreenWebView.Navigation> void injectIntentsApi(ScreenWebView<T> instance,
            IntentsApi intentsApi) {
        // Assigns the protected field directly, which works because this class is in
        // ScreenWebView's package.
        instance.intentsApi = intentsApi;
    }
}
