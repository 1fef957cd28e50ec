/*
 * Turns a ScreenTariffConfigChangeDependencyProvider and a ScreenTariffConfigChange.Navigation
 * into a ScreenTariffConfigChange by way of TariffsFeatureModule.provideScreenConfigChange. get()
 * resolves both inputs from their Providers at call time and passes them, with the module, to the
 * static provide method, which checks the result for null.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.configChange.ScreenTariffConfigChangeDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigChange;

/**
 * Factory for TariffsFeatureModule.provideScreenConfigChange. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenConfigChangeFactory implements Factory<ScreenTariffConfigChange> {
    private final TariffsFeatureModule module;

    private final Provider<ScreenTariffConfigChangeDependencyProvider> providerProvider;

    private final Provider<ScreenTariffConfigChange.Navigation> navigationProvider;

    /**
     * Only keeps the three references; neither Provider is queried here, so the inputs are
     * resolved later, once per get().
     */
    public TariffsFeatureModule_ProvideScreenConfigChangeFactory(TariffsFeatureModule module,
            Provider<ScreenTariffConfigChangeDependencyProvider> providerProvider,
            Provider<ScreenTariffConfigChange.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    public static TariffsFeatureModule_ProvideScreenConfigChangeFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffConfigChangeDependencyProvider> providerProvider,
            Provider<ScreenTariffConfigChange.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenConfigChangeFactory(module, providerProvider, navigationProvider);
    }

    /**
     * Static so the screen can be built from ready inputs without a factory instance; if the
     * module returns null, checkNotNullFromProvides throws a NullPointerException instead of
     * handing null on.
     */
    public static ScreenTariffConfigChange provideScreenConfigChange(
            TariffsFeatureModule instance, ScreenTariffConfigChangeDependencyProvider provider,
            ScreenTariffConfigChange.Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenConfigChange(provider, navigation));
    }

    @Override
    public ScreenTariffConfigChange get() {
        return provideScreenConfigChange(module, providerProvider.get(), navigationProvider.get());
    }
}
