/*
 * Exposes ServicesFeatureModule.provideScreenCurrent as a Dagger Factory for
 * ScreenServicesCurrent. The stored module instance and two Providers are combined only in get().
 * There, both Providers are queried and the static provideScreenCurrent calls the module method
 * and null-checks its result.
 */
package ru.quararo.services.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.services.di.ui.screens.current.ScreenServicesCurrentDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesCurrent;

public final class ServicesFeatureModule_ProvideScreenCurrentFactory implements Factory<ScreenServicesCurrent> {
    private final ServicesFeatureModule module;
    private final Provider<ScreenServicesCurrentDependencyProvider> providerProvider;
    private final Provider<ScreenServicesCurrent.Navigation> navigationProvider;

    public ServicesFeatureModule_ProvideScreenCurrentFactory(ServicesFeatureModule module,
                                                            Provider<ScreenServicesCurrentDependencyProvider> providerProvider,
                                                            Provider<ScreenServicesCurrent.Navigation> navigationProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * Static creation path with the same effect as the constructor; nothing is resolved until
     * get().
     */
    public static ServicesFeatureModule_ProvideScreenCurrentFactory create(ServicesFeatureModule module,
                                                                          Provider<ScreenServicesCurrentDependencyProvider> providerProvider,
                                                                          Provider<ScreenServicesCurrent.Navigation> navigationProvider) {
        return new ServicesFeatureModule_ProvideScreenCurrentFactory(module, providerProvider, navigationProvider);
    }

    public static ScreenServicesCurrent provideScreenCurrent(ServicesFeatureModule instance,
                                                             ScreenServicesCurrentDependencyProvider provider,
                                                             ScreenServicesCurrent.Navigation navigation) {
        // Enforces that provideScreenCurrent never hands null to the component. A null from the
        // module method results in an exception.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenCurrent(provider, navigation));
    }

    @Override
    public ScreenServicesCurrent get() {
        // The dependency provider is fetched before the Navigation, following argument order, and
        // the returned screen is new on every call.
        return provideScreenCurrent(module, providerProvider.get(), navigationProvider.get());
    }
}
