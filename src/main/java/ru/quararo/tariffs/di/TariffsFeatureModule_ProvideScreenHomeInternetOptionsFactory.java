/*
 * Supplies ScreenTariffHomeInternetOptions instances by calling
 * TariffsFeatureModule.provideScreenHomeInternetOptions with a dependency provider and a
 * Navigation taken from injected Providers. Setup happens through the constructor or create(), and
 * the work waits until get(), which reads both Providers and passes everything to the static
 * provide method.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.homeInternetOptions.ScreenTariffHomeInternetOptionsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetOptions;

/**
 * Factory for TariffsFeatureModule.provideScreenHomeInternetOptions. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenHomeInternetOptionsFactory implements Factory<ScreenTariffHomeInternetOptions> {
    /**
     * Holds the module method that actually builds the screen; it is invoked on this same instance
     * for every get().
     */
    private final TariffsFeatureModule module;

    private final Provider<ScreenTariffHomeInternetOptionsDependencyProvider> providerProvider;

    private final Provider<ScreenTariffHomeInternetOptions.Navigation> navigationProvider;

    public TariffsFeatureModule_ProvideScreenHomeInternetOptionsFactory(TariffsFeatureModule module,
            Provider<ScreenTariffHomeInternetOptionsDependencyProvider> providerProvider,
            Provider<ScreenTariffHomeInternetOptions.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    public static TariffsFeatureModule_ProvideScreenHomeInternetOptionsFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffHomeInternetOptionsDependencyProvider> providerProvider,
            Provider<ScreenTariffHomeInternetOptions.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenHomeInternetOptionsFactory(module, providerProvider, navigationProvider);
    }

    /**
     * Usable without a factory instance; the module's result goes through
     * checkNotNullFromProvides, which throws a NullPointerException if it is null, so callers
     * never receive a null screen.
     */
    public static ScreenTariffHomeInternetOptions provideScreenHomeInternetOptions(
            TariffsFeatureModule instance, ScreenTariffHomeInternetOptionsDependencyProvider provider,
            ScreenTariffHomeInternetOptions.Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenHomeInternetOptions(provider, navigation));
    }

    /**
     * The dependency provider is fetched before the navigation, as Java evaluates arguments left
     * to right.
     */
    @Override
    public ScreenTariffHomeInternetOptions get() {
        return provideScreenHomeInternetOptions(module, providerProvider.get(), navigationProvider.get());
    }
}
