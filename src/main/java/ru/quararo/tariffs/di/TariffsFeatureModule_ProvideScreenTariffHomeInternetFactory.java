/*
 * Builds the home internet screen for the dependency graph by passing a dependency provider and a
 * Navigation, both pulled from injected providers, to the module's provide method. Construction
 * only stores references. Each get() reads both providers again and hands the values, together
 * with the stored module, to the static method.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.homeInternet.ScreenTariffHomeInternetDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternet;

/**
 * Factory for TariffsFeatureModule.provideScreenTariffHomeInternet. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenTariffHomeInternetFactory implements Factory<ScreenTariffHomeInternet> {
    /**
     * The module instance that does the actual construction; it is shared by every get() call.
     */
    private final TariffsFeatureModule module;

    private final Provider<ScreenTariffHomeInternetDependencyProvider> providerProvider;

    private final Provider<ScreenTariffHomeInternet.Navigation> navigationProvider;

    public TariffsFeatureModule_ProvideScreenTariffHomeInternetFactory(TariffsFeatureModule module,
            Provider<ScreenTariffHomeInternetDependencyProvider> providerProvider,
            Provider<ScreenTariffHomeInternet.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    public static TariffsFeatureModule_ProvideScreenTariffHomeInternetFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffHomeInternetDependencyProvider> providerProvider,
            Provider<ScreenTariffHomeInternet.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenTariffHomeInternetFactory(module, providerProvider, navigationProvider);
    }

    /**
     * The static form takes every input explicitly, so it can be used without a factory instance.
     */
    public static ScreenTariffHomeInternet provideScreenTariffHomeInternet(
            TariffsFeatureModule instance, ScreenTariffHomeInternetDependencyProvider provider,
            ScreenTariffHomeInternet.Navigation navigation) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException instead of passing the null on.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenTariffHomeInternet(provider, navigation));
    }

    @Override
    public ScreenTariffHomeInternet get() {
        // Both providers are read on each call, first the dependency provider and then navigation.
        return provideScreenTariffHomeInternet(module, providerProvider.get(), navigationProvider.get());
    }
}
