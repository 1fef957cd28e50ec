/*
 * Supplies ScreenAuthPincode.Navigation for Dagger by passing the NavigationController from the
 * held provider into MapAuthModule.provideMapAuthPincode, which wraps it in a new MapAuthPincode.
 * The instance get() and the static provideMapAuthPincode share one path, so both apply the same
 * non-null check.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;

public final class MapAuthModule_ProvideMapAuthPincodeFactory implements Factory<ScreenAuthPincode.Navigation> {
    private final MapAuthModule module;

    /**
     * The provider is read on each get(), and the controller is never fetched at construction.
     */
    private final Provider<NavigationController> ncProvider;

    public MapAuthModule_ProvideMapAuthPincodeFactory(MapAuthModule module,
            Provider<NavigationController> ncProvider) {
        this.module = module;
        this.ncProvider = ncProvider;
    }

    @Override
    public ScreenAuthPincode.Navigation get() {
        // Each call yields a new MapAuthPincode, because the module constructs one per call and
        // nothing here caches it.
        return provideMapAuthPincode(module, ncProvider.get());
    }

    public static MapAuthModule_ProvideMapAuthPincodeFactory create(MapAuthModule module,
            Provider<NavigationController> ncProvider) {
        return new MapAuthModule_ProvideMapAuthPincodeFactory(module, ncProvider);
    }

    public static ScreenAuthPincode.Navigation provideMapAuthPincode(MapAuthModule instance,
            NavigationController nc) {
        // Since the module always returns a new object, this check passes; it would throw
        // NullPointerException only if that method changed to return null.
        return Preconditions.checkNotNullFromProvides(instance.provideMapAuthPincode(nc));
    }
}
