/*
 * Supplies ScreenTariffConfigChangeConfirmation via
 * TariffsFeatureModule.provideScreenTariffConfigChangeConfirmation. It keeps the module and
 * Providers for a ScreenTariffConfigChangeConfirmationDependencyProvider and a
 * ScreenTariffConfigChangeConfirmation.Navigation; on get() those Providers are read and the
 * values, with the module, go to the static provide method that null-checks the result.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.configChangeConfirmation.ScreenTariffConfigChangeConfirmationDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChangeConfirmation;

/**
 * Factory for TariffsFeatureModule.provideScreenTariffConfigChangeConfirmation. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenTariffConfigChangeConfirmationFactory implements Factory<ScreenTariffConfigChangeConfirmation> {
    private final TariffsFeatureModule module;

    private final Provider<ScreenTariffConfigChangeConfirmationDependencyProvider> providerProvider;

    /**
     * Gives the Navigation the screen is built with; not read until get() runs.
     */
    private final Provider<ScreenTariffConfigChangeConfirmation.Navigation> navigationProvider;

    public TariffsFeatureModule_ProvideScreenTariffConfigChangeConfirmationFactory(TariffsFeatureModule module,
            Provider<ScreenTariffConfigChangeConfirmationDependencyProvider> providerProvider,
            Provider<ScreenTariffConfigChangeConfirmation.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * Returns a new factory over the same arguments as the constructor; no Provider is called.
     */
    public static TariffsFeatureModule_ProvideScreenTariffConfigChangeConfirmationFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffConfigChangeConfirmationDependencyProvider> providerProvider,
            Provider<ScreenTariffConfigChangeConfirmation.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenTariffConfigChangeConfirmationFactory(module, providerProvider, navigationProvider);
    }

    /**
     * Can be used without the factory; when the module returns null, checkNotNullFromProvides
     * throws a NullPointerException so no null screen leaves this method.
     */
    public static ScreenTariffConfigChangeConfirmation provideScreenTariffConfigChangeConfirmation(
            TariffsFeatureModule instance, ScreenTariffConfigChangeConfirmationDependencyProvider provider,
            ScreenTariffConfigChangeConfirmation.Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenTariffConfigChangeConfirmation(provider, navigation));
    }

    /**
     * Provider values are fetched per call, dependency provider before navigation, following
     * left-to-right argument evaluation.
     */
    @Override
    public ScreenTariffConfigChangeConfirmation get() {
        return provideScreenTariffConfigChangeConfirmation(module, providerProvider.get(), navigationProvider.get());
    }
}
