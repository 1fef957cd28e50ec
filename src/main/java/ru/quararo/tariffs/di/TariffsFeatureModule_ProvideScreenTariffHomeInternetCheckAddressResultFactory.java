/*
 * Builds a check-address-result screen for the dependency graph by calling the module's provide
 * method with a dependency provider and a Navigation taken from two injected providers. The
 * constructor and create() only store their arguments. Neither provider is read until get() runs,
 * and get() reads both again on every call.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.homeInternetCheckAddressResult.ScreenTariffHomeInternetCheckAddressResultDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddressResult;

/**
 * Factory for TariffsFeatureModule.provideScreenTariffHomeInternetCheckAddressResult. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenTariffHomeInternetCheckAddressResultFactory implements Factory<ScreenTariffHomeInternetCheckAddressResult> {
    /**
     * The module whose provide method builds the screen; the same instance is used on every get().
     */
    private final TariffsFeatureModule module;

    /**
     * Supplies the screen's dependency provider; it is read once per get().
     */
    private final Provider<ScreenTariffHomeInternetCheckAddressResultDependencyProvider> providerProvider;

    /**
     * Supplies the screen's Navigation; it is read once per get(), after the dependency provider.
     */
    private final Provider<ScreenTariffHomeInternetCheckAddressResult.Navigation> navigationProvider;

    public TariffsFeatureModule_ProvideScreenTariffHomeInternetCheckAddressResultFactory(TariffsFeatureModule module,
            Provider<ScreenTariffHomeInternetCheckAddressResultDependencyProvider> providerProvider,
            Provider<ScreenTariffHomeInternetCheckAddressResult.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    public static TariffsFeatureModule_ProvideScreenTariffHomeInternetCheckAddressResultFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffHomeInternetCheckAddressResultDependencyProvider> providerProvider,
            Provider<ScreenTariffHomeInternetCheckAddressResult.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenTariffHomeInternetCheckAddressResultFactory(module, providerProvider, navigationProvider);
    }

    /**
     * Takes the module as an argument, so the screen can be built without a factory instance.
     */
    public static ScreenTariffHomeInternetCheckAddressResult provideScreenTariffHomeInternetCheckAddressResult(
            TariffsFeatureModule instance, ScreenTariffHomeInternetCheckAddressResultDependencyProvider provider,
            ScreenTariffHomeInternetCheckAddressResult.Navigation navigation) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null screen never leaves this method.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenTariffHomeInternetCheckAddressResult(provider, navigation));
    }

    @Override
    public ScreenTariffHomeInternetCheckAddressResult get() {
        // Java evaluates arguments left to right, so the dependency provider is read before
        // navigation, and both are read fresh each time.
        return provideScreenTariffHomeInternetCheckAddressResult(module, providerProvider.get(), navigationProvider.get());
    }
}
