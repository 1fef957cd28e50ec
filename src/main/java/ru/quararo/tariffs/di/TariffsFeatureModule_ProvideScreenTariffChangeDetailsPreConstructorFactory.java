/*
 * Yields ScreenTariffChangeDetailsPreConstructor instances built by
 * TariffsFeatureModule.provideScreenTariffChangeDetailsPreConstructor. Construction just records
 * the module and the Providers for a ScreenTariffChangeDetailsPreConstructorDependencyProvider and
 * a Navigation. Each get() asks those Providers for values and delegates to the static provide
 * method, which passes them to the module and guards against a null result.
 */
package ru.quararo.tariffs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tariffs.di.ui.screens.changeDetailsPreConstructor.ScreenTariffChangeDetailsPreConstructorDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetailsPreConstructor;

/**
 * Factory for TariffsFeatureModule.provideScreenTariffChangeDetailsPreConstructor. Nothing is cached, so every get() builds a new screen
 * from the module.
 */
public final class TariffsFeatureModule_ProvideScreenTariffChangeDetailsPreConstructorFactory implements Factory<ScreenTariffChangeDetailsPreConstructor> {
    /**
     * Target of every build call; the same module object serves all get() invocations of this
     * factory.
     */
    private final TariffsFeatureModule module;

    private final Provider<ScreenTariffChangeDetailsPreConstructorDependencyProvider> providerProvider;

    private final Provider<ScreenTariffChangeDetailsPreConstructor.Navigation> navigationProvider;

    public TariffsFeatureModule_ProvideScreenTariffChangeDetailsPreConstructorFactory(TariffsFeatureModule module,
            Provider<ScreenTariffChangeDetailsPreConstructorDependencyProvider> providerProvider,
            Provider<ScreenTariffChangeDetailsPreConstructor.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * Static twin of the constructor with the same three arguments, returning a fresh factory each
     * time.
     */
    public static TariffsFeatureModule_ProvideScreenTariffChangeDetailsPreConstructorFactory create(TariffsFeatureModule module,
            Provider<ScreenTariffChangeDetailsPreConstructorDependencyProvider> providerProvider,
            Provider<ScreenTariffChangeDetailsPreConstructor.Navigation> navigationProvider) {
        return new TariffsFeatureModule_ProvideScreenTariffChangeDetailsPreConstructorFactory(module, providerProvider, navigationProvider);
    }

    /**
     * Callable directly with resolved inputs; a null screen from the module makes
     * checkNotNullFromProvides throw a NullPointerException.
     */
    public static ScreenTariffChangeDetailsPreConstructor provideScreenTariffChangeDetailsPreConstructor(
            TariffsFeatureModule instance, ScreenTariffChangeDetailsPreConstructorDependencyProvider provider,
            ScreenTariffChangeDetailsPreConstructor.Navigation navigation) {
        return Preconditions.checkNotNullFromProvides(instance.provideScreenTariffChangeDetailsPreConstructor(provider, navigation));
    }

    /**
     * The dependency provider is resolved first and the navigation second, per Java's
     * left-to-right argument order.
     */
    @Override
    public ScreenTariffChangeDetailsPreConstructor get() {
        return provideScreenTariffChangeDetailsPreConstructor(module, providerProvider.get(), navigationProvider.get());
    }
}
