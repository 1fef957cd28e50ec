/*
 * Dagger Factory that builds FeatureTariffChangeNavigationImpl. It holds providers for both
 * constructor arguments. get resolves the dependency provider right away but passes the screen
 * Provider through unresolved, so the navigation can get screens later, on each navigation call.
 * newInstance is the static form for callers that already hold the arguments.
 */
package ru.quararo.tariffs.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeCurrentPreConstructor;

public final class FeatureTariffChangeNavigationImpl_Factory implements Factory<FeatureTariffChangeNavigationImpl> {

    /**
     * Supplies the TariffsDependencyProvider; it is read once per get call.
     */
    private final Provider<TariffsDependencyProvider> providerProvider;

    private final Provider<ScreenTariffChangeCurrentPreConstructor> screenTariffsChangeCurrentPreConstructorProvider;

    public FeatureTariffChangeNavigationImpl_Factory(Provider<TariffsDependencyProvider> providerProvider,
                                                     Provider<ScreenTariffChangeCurrentPreConstructor> screenTariffsChangeCurrentPreConstructorProvider) {
        this.providerProvider = providerProvider;
        this.screenTariffsChangeCurrentPreConstructorProvider = screenTariffsChangeCurrentPreConstructorProvider;
    }

    public static FeatureTariffChangeNavigationImpl_Factory create(Provider<TariffsDependencyProvider> providerProvider,
                                                                   Provider<ScreenTariffChangeCurrentPreConstructor> screenTariffsChangeCurrentPreConstructorProvider) {
        return new FeatureTariffChangeNavigationImpl_Factory(providerProvider,
                screenTariffsChangeCurrentPreConstructorProvider);
    }

    public static FeatureTariffChangeNavigationImpl newInstance(TariffsDependencyProvider provider,
                                                                Provider<ScreenTariffChangeCurrentPreConstructor> screenTariffsChangeCurrentPreConstructorProvider) {
        return new FeatureTariffChangeNavigationImpl(provider, screenTariffsChangeCurrentPreConstructorProvider);
    }

    @Override
    public FeatureTariffChangeNavigationImpl get() {
        // Only the first provider is resolved here. The second is passed as a Provider because the
        // constructor parameter is itself a Provider.
        return newInstance(providerProvider.get(), screenTariffsChangeCurrentPreConstructorProvider);
    }
}
