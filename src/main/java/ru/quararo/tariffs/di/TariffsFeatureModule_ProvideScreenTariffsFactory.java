/*
 * Builds the tariffs screen for the dependency graph by giving the module's provide method a
 * dependency provider and a Navigation taken from injected providers. The constructor and create()
 * store references only. Every get() reads both providers again and goes through the static
 * method.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.tariffs.ScreenTariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffs;

/**
 * Factory for TariffsFeatureModule.provideScreenTariffs. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenTariffsFactory implements Factory<ScreenTariffs> {
    /**
     * The module that builds the screen; it is the same for all calls.
     */
    private final TariffsFeatureModule module;

    private final Provider<ScreenTariffsDependencyProvider> providerProvider;

    private final Provider<ScreenTariffs.Navigation> navigationProvider;

    public TariffsFeatureModule_ProvideScreenTariffsFactory(TariffsFeatureModule module,
            Provider<ScreenTariffsDependencyProvider> providerProvider,
            Provider<ScreenTariffs.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    public static TariffsFeatureModule_ProvideScreenTariffsFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffsDependencyProvider> providerProvider,
            Provider<ScreenTariffs.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenTariffsFactory(module, providerProvider, navigationProvider);
    }

    public static ScreenTariffs provideScreenTariffs(
            TariffsFeatureModule instance, ScreenTariffsDependencyProvider provider,
            ScreenTariffs.Navigation navigation) {
        // A null return from the module becomes a NullPointerException from
        // checkNotNullFromProvides, so get() never yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenTariffs(provider, navigation));
    }

    @Override
    public ScreenTariffs get() {
        // Providers are read here on each call, in argument order: the dependency provider first,
        // then navigation.
        return provideScreenTariffs(module, providerProvider.get(), navigationProvider.get());
    }
}
