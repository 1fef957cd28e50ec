/*
 * Supplies ScreenAuthOtp.Navigation objects to Dagger by passing a NavigationController from the
 * held provider into MapAuthMainModule.provideMapAuthOtp. Both the instance get() and the static
 * provideMapAuthOtp reach the module through the same static path, so both apply the same non-null
 * check to its result.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;

public final class MapAuthMainModule_ProvideMapAuthOtpFactory implements Factory<ScreenAuthOtp.Navigation> {
    private final MapAuthMainModule module;

    /**
     * The controller is read through this provider only when get() runs, not when the factory is
     * built.
     */
    private final Provider<NavigationController> ncProvider;

    public MapAuthMainModule_ProvideMapAuthOtpFactory(MapAuthMainModule module,
            Provider<NavigationController> ncProvider) {
        this.module = module;
        this.ncProvider = ncProvider;
    }

    @Override
    public ScreenAuthOtp.Navigation get() {
        // There is no caching here, so each call asks the module again; any single-instance
        // behaviour has to come from whatever wraps this factory.
        return provideMapAuthOtp(module, ncProvider.get());
    }

    public static MapAuthMainModule_ProvideMapAuthOtpFactory create(MapAuthMainModule module,
            Provider<NavigationController> ncProvider) {
        return new MapAuthMainModule_ProvideMapAuthOtpFactory(module, ncProvider);
    }

    public static ScreenAuthOtp.Navigation provideMapAuthOtp(MapAuthMainModule instance,
            NavigationController nc) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, because
        // the binding is not declared nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideMapAuthOtp(nc));
    }
}
