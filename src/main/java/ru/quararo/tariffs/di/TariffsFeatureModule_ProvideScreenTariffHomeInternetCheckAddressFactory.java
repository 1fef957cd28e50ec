/*
 * Provides ScreenTariffHomeInternetCheckAddress instances by delegating to
 * TariffsFeatureModule.provideScreenTariffHomeInternetCheckAddress. The factory stores the module
 * and Providers for a ScreenTariffHomeInternetCheckAddressDependencyProvider and a Navigation;
 * when get() runs, it reads both Providers and passes the values to the static provide method,
 * which calls the module and rejects a null screen.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddress.ScreenTariffHomeInternetCheckAddressDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress;

/**
 * Factory for TariffsFeatureModule.provideScreenTariffHomeInternetCheckAddress. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenTariffHomeInternetCheckAddressFactory implements Factory<ScreenTariffHomeInternetCheckAddress> {
    private final TariffsFeatureModule module;

    /**
     * Source of the dependency provider; its get() runs once for each screen built here.
     */
    private final Provider<ScreenTariffHomeInternetCheckAddressDependencyProvider> providerProvider;

    private final Provider<ScreenTariffHomeInternetCheckAddress.Navigation> navigationProvider;

    public TariffsFeatureModule_ProvideScreenTariffHomeInternetCheckAddressFactory(TariffsFeatureModule module,
            Provider<ScreenTariffHomeInternetCheckAddressDependencyProvider> providerProvider,
            Provider<ScreenTariffHomeInternetCheckAddress.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * Returns a fresh factory holding the given module and Providers, like the constructor;
     * nothing is resolved yet.
     */
    public static TariffsFeatureModule_ProvideScreenTariffHomeInternetCheckAddressFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffHomeInternetCheckAddressDependencyProvider> providerProvider,
            Provider<ScreenTariffHomeInternetCheckAddress.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenTariffHomeInternetCheckAddressFactory(module, providerProvider, navigationProvider);
    }

    /**
     * Static so resolved inputs can build a screen without a factory; a null from the module
     * becomes a NullPointerException via checkNotNullFromProvides.
     */
    public static ScreenTariffHomeInternetCheckAddress provideScreenTariffHomeInternetCheckAddress(
            TariffsFeatureModule instance, ScreenTariffHomeInternetCheckAddressDependencyProvider provider,
            ScreenTariffHomeInternetCheckAddress.Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenTariffHomeInternetCheckAddress(provider, navigation));
    }

    /**
     * Both Providers are called anew each time, in left-to-right order.
     */
    @Override
    public ScreenTariffHomeInternetCheckAddress get() {
        return provideScreenTariffHomeInternetCheckAddress(module, providerProvider.get(), navigationProvider.get());
    }
}
