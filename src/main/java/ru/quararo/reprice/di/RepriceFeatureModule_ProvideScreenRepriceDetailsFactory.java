/*
 * Dagger factory that creates a ScreenRepriceDetails from RepriceFeatureModule. It holds the
 * module and the providers for its two arguments. On each get() it asks both providers for fresh
 * values and calls the module method, so every call can return a different screen with its own
 * navigation object. The static provideScreenRepriceDetails can also be called directly with ready
 * values.
 */
package ru.quararo.reprice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.reprice.ui.screens.ScreenRepriceDetails;

public final class RepriceFeatureModule_ProvideScreenRepriceDetailsFactory implements Factory<ScreenRepriceDetails> {
    private final RepriceFeatureModule module;

    private final Provider<RepriceDependencyProvider> dependencyProvider;

    private final Provider<ScreenRepriceDetails.Navigation> navigationProvider;

    public RepriceFeatureModule_ProvideScreenRepriceDetailsFactory(RepriceFeatureModule module,
            Provider<RepriceDependencyProvider> dependencyProvider,
            Provider<ScreenRepriceDetails.Navigation> navigationProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
        this.navigationProvider = navigationProvider;
    }

    public static RepriceFeatureModule_ProvideScreenRepriceDetailsFactory create(
            RepriceFeatureModule module, Provider<RepriceDependencyProvider> dependencyProvider,
            Provider<ScreenRepriceDetails.Navigation> navigationProvider) {
        return new RepriceFeatureModule_ProvideScreenRepriceDetailsFactory(module, dependencyProvider, navigationProvider);
    }

    public static ScreenRepriceDetails provideScreenRepriceDetails(RepriceFeatureModule instance,
            RepriceDependencyProvider dependencyProvider,
            ScreenRepriceDetails.Navigation navigation) {
        // If the module returns null, checkNotNullFromProvides throws here, so callers never
        // receive a null screen.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenRepriceDetails(dependencyProvider, navigation));
    }

    @Override
    public ScreenRepriceDetails get() {
        // Both providers are read on every call, so no value is cached between calls.
        return provideScreenRepriceDetails(module, dependencyProvider.get(), navigationProvider.get());
    }
}
