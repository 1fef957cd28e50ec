/*
 * Builds ScreenTariffChangePersonalOfferCheck screens for injection by routing to
 * TariffsFeatureModule.provideScreenTariffChangePersonalOfferCheck. It holds the module along with
 * Providers for the ScreenTariffChangePersonalOfferCheckDependencyProvider and the Navigation;
 * get() resolves both and calls the static provide method, which forwards them to the module and
 * does not let a null screen through.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.changePersonalOfferCheck.ScreenTariffChangePersonalOfferCheckDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangePersonalOfferCheck;

/**
 * Factory for TariffsFeatureModule.provideScreenTariffChangePersonalOfferCheck. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenTariffChangePersonalOfferCheckFactory implements Factory<ScreenTariffChangePersonalOfferCheck> {
    private final TariffsFeatureModule module;

    /**
     * Source of the screen's dependency provider; its get() is called once for each screen this
     * factory builds.
     */
    private final Provider<ScreenTariffChangePersonalOfferCheckDependencyProvider> providerProvider;

    private final Provider<ScreenTariffChangePersonalOfferCheck.Navigation> navigationProvider;

    /**
     * The constructor resolves nothing, so creating the factory does not touch either Provider.
     */
    public TariffsFeatureModule_ProvideScreenTariffChangePersonalOfferCheckFactory(TariffsFeatureModule module,
            Provider<ScreenTariffChangePersonalOfferCheckDependencyProvider> providerProvider,
            Provider<ScreenTariffChangePersonalOfferCheck.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    public static TariffsFeatureModule_ProvideScreenTariffChangePersonalOfferCheckFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffChangePersonalOfferCheckDependencyProvider> providerProvider,
            Provider<ScreenTariffChangePersonalOfferCheck.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenTariffChangePersonalOfferCheckFactory(module, providerProvider, navigationProvider);
    }

    /**
     * Needs no factory instance, so it can be called with inputs obtained elsewhere; if the module
     * yields null, checkNotNullFromProvides throws a NullPointerException.
     */
    public static ScreenTariffChangePersonalOfferCheck provideScreenTariffChangePersonalOfferCheck(
            TariffsFeatureModule instance, ScreenTariffChangePersonalOfferCheckDependencyProvider provider,
            ScreenTariffChangePersonalOfferCheck.Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenTariffChangePersonalOfferCheck(provider, navigation));
    }

    /**
     * Each call reads both Providers anew before delegating.
     */
    @Override
    public ScreenTariffChangePersonalOfferCheck get() {
        return provideScreenTariffChangePersonalOfferCheck(module, providerProvider.get(), navigationProvider.get());
    }
}
