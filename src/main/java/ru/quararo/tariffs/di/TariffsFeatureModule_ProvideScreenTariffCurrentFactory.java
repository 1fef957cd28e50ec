/*
 * Makes ScreenTariffCurrent screens via TariffsFeatureModule.provideScreenTariffCurrent. It stores
 * the module with Providers for a ScreenTariffCurrentDependencyProvider and a
 * ScreenTariffCurrent.Navigation; get() resolves the Providers and passes their values to the
 * static provide method, which calls the module and refuses a null result.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.current.ScreenTariffCurrentDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent;

/**
 * Factory for TariffsFeatureModule.provideScreenTariffCurrent. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenTariffCurrentFactory implements Factory<ScreenTariffCurrent> {
    private final TariffsFeatureModule module;

    private final Provider<ScreenTariffCurrentDependencyProvider> providerProvider;

    private final Provider<ScreenTariffCurrent.Navigation> navigationProvider;

    /**
     * Keeps the references only; neither Provider is called during construction.
     */
    public TariffsFeatureModule_ProvideScreenTariffCurrentFactory(TariffsFeatureModule module,
            Provider<ScreenTariffCurrentDependencyProvider> providerProvider,
            Provider<ScreenTariffCurrent.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    public static TariffsFeatureModule_ProvideScreenTariffCurrentFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffCurrentDependencyProvider> providerProvider,
            Provider<ScreenTariffCurrent.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenTariffCurrentFactory(module, providerProvider, navigationProvider);
    }

    /**
     * Static path for inputs already in hand; a null screen from the module makes
     * checkNotNullFromProvides throw a NullPointerException.
     */
    public static ScreenTariffCurrent provideScreenTariffCurrent(
            TariffsFeatureModule instance, ScreenTariffCurrentDependencyProvider provider,
            ScreenTariffCurrent.Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenTariffCurrent(provider, navigation));
    }

    /**
     * Each call asks both Providers again, so inputs are never cached by this class.
     */
    @Override
    public ScreenTariffCurrent get() {
        return provideScreenTariffCurrent(module, providerProvider.get(), navigationProvider.get());
    }
}
