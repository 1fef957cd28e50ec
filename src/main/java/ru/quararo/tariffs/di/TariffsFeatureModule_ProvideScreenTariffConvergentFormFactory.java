/*
 * Delivers ScreenTariffConvergentForm instances created by
 * TariffsFeatureModule.provideScreenTariffConvergentForm. The module and two Providers, for a
 * ScreenTariffConvergentFormDependencyProvider and a ScreenTariffConvergentForm.Navigation, are
 * stored up front; get() reads the Providers and calls the static provide method, which passes the
 * values to the module and null-checks its answer.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.convergentForm.ScreenTariffConvergentFormDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffConvergentForm;

/**
 * Factory for TariffsFeatureModule.provideScreenTariffConvergentForm. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenTariffConvergentFormFactory implements Factory<ScreenTariffConvergentForm> {
    private final TariffsFeatureModule module;

    /**
     * Read on each get() to obtain the dependency provider passed to the module.
     */
    private final Provider<ScreenTariffConvergentFormDependencyProvider> providerProvider;

    private final Provider<ScreenTariffConvergentForm.Navigation> navigationProvider;

    public TariffsFeatureModule_ProvideScreenTariffConvergentFormFactory(TariffsFeatureModule module,
            Provider<ScreenTariffConvergentFormDependencyProvider> providerProvider,
            Provider<ScreenTariffConvergentForm.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * Equivalent to the constructor, returning a new factory on each call.
     */
    public static TariffsFeatureModule_ProvideScreenTariffConvergentFormFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffConvergentFormDependencyProvider> providerProvider,
            Provider<ScreenTariffConvergentForm.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenTariffConvergentFormFactory(module, providerProvider, navigationProvider);
    }

    /**
     * Works without a factory instance; checkNotNullFromProvides throws a NullPointerException if
     * the module returns null, so a screen is always returned.
     */
    public static ScreenTariffConvergentForm provideScreenTariffConvergentForm(
            TariffsFeatureModule instance, ScreenTariffConvergentFormDependencyProvider provider,
            ScreenTariffConvergentForm.Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenTariffConvergentForm(provider, navigation));
    }

    /**
     * The dependency provider is requested before the navigation, matching Java's left-to-right
     * evaluation.
     */
    @Override
    public ScreenTariffConvergentForm get() {
        return provideScreenTariffConvergentForm(module, providerProvider.get(), navigationProvider.get());
    }
}
