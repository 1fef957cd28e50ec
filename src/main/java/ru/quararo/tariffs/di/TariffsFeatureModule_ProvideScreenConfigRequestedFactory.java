/*
 * Produces a ScreenTariffConfigRequested from TariffsFeatureModule.provideScreenConfigRequested,
 * feeding it a ScreenTariffConfigRequestedDependencyProvider and a
 * ScreenTariffConfigRequested.Navigation. The constructor or create() stores the module and two
 * Providers; each get() then asks both Providers for a value and hands them to the static method,
 * which refuses a null screen.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.configRequested.ScreenTariffConfigRequestedDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffConfigRequested;

/**
 * Factory for TariffsFeatureModule.provideScreenConfigRequested. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenConfigRequestedFactory implements Factory<ScreenTariffConfigRequested> {
    private final TariffsFeatureModule module;

    /**
     * Asked once per get(), so what the screen receives depends on how this Provider itself is
     * scoped.
     */
    private final Provider<ScreenTariffConfigRequestedDependencyProvider> providerProvider;

    private final Provider<ScreenTariffConfigRequested.Navigation> navigationProvider;

    public TariffsFeatureModule_ProvideScreenConfigRequestedFactory(TariffsFeatureModule module,
            Provider<ScreenTariffConfigRequestedDependencyProvider> providerProvider,
            Provider<ScreenTariffConfigRequested.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    public static TariffsFeatureModule_ProvideScreenConfigRequestedFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffConfigRequestedDependencyProvider> providerProvider,
            Provider<ScreenTariffConfigRequested.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenConfigRequestedFactory(module, providerProvider, navigationProvider);
    }

    /**
     * Public and static, so code that already holds the module and both inputs can skip the
     * factory; a null return from the module ends in a NullPointerException from
     * checkNotNullFromProvides.
     */
    public static ScreenTariffConfigRequested provideScreenConfigRequested(
            TariffsFeatureModule instance, ScreenTariffConfigRequestedDependencyProvider provider,
            ScreenTariffConfigRequested.Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenConfigRequested(provider, navigation));
    }

    @Override
    public ScreenTariffConfigRequested get() {
        return provideScreenConfigRequested(module, providerProvider.get(), navigationProvider.get());
    }
}
