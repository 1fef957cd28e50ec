/*
 * Wraps TariffsFeatureModule.provideScreenTariffChangeDetails as a Factory of
 * ScreenTariffChangeDetails. The module and two Providers given at construction are used in get():
 * the Providers yield a ScreenTariffChangeDetailsDependencyProvider and a
 * ScreenTariffChangeDetails.Navigation, and the static provide method passes them to the module
 * and null-checks the screen it returns.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.changeDetails.ScreenTariffChangeDetailsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetails;

/**
 * Factory for TariffsFeatureModule.provideScreenTariffChangeDetails. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenTariffChangeDetailsFactory implements Factory<ScreenTariffChangeDetails> {
    private final TariffsFeatureModule module;

    private final Provider<ScreenTariffChangeDetailsDependencyProvider> providerProvider;

    /**
     * Supplies the Navigation object handed to the screen; read afresh on every get().
     */
    private final Provider<ScreenTariffChangeDetails.Navigation> navigationProvider;

    /**
     * No argument is validated or resolved here; the references are only stored for later get()
     * calls.
     */
    public TariffsFeatureModule_ProvideScreenTariffChangeDetailsFactory(TariffsFeatureModule module,
            Provider<ScreenTariffChangeDetailsDependencyProvider> providerProvider,
            Provider<ScreenTariffChangeDetails.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    public static TariffsFeatureModule_ProvideScreenTariffChangeDetailsFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffChangeDetailsDependencyProvider> providerProvider,
            Provider<ScreenTariffChangeDetails.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenTariffChangeDetailsFactory(module, providerProvider, navigationProvider);
    }

    /**
     * Static entry point that needs no factory; checkNotNullFromProvides throws a
     * NullPointerException when the module returns null, so the returned screen is never null.
     */
    public static ScreenTariffChangeDetails provideScreenTariffChangeDetails(
            TariffsFeatureModule instance, ScreenTariffChangeDetailsDependencyProvider provider,
            ScreenTariffChangeDetails.Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenTariffChangeDetails(provider, navigation));
    }

    @Override
    public ScreenTariffChangeDetails get() {
        return provideScreenTariffChangeDetails(module, providerProvider.get(), navigationProvider.get());
    }
}
