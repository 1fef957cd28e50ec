/*
 * Turns MapAuthLoginModule.provideMapAuthOtp into a Factory. Each get() takes a controller from
 * the supplied provider and runs the module method on it; since that method calls new
 * MapAuthOtp(nc), every call yields a new navigation object.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;

public final class MapAuthLoginModule_ProvideMapAuthOtpFactory implements Factory<ScreenAuthOtp.Navigation> {
    private final MapAuthLoginModule module;
    private final Provider<NavigationController> ncProvider;

    public MapAuthLoginModule_ProvideMapAuthOtpFactory(MapAuthLoginModule mapAuthLoginModule, Provider<NavigationController> provider) {
        this.module = mapAuthLoginModule;
        this.ncProvider = provider;
    }

    @Override
    public ScreenAuthOtp.Navigation get() {
        return provideMapAuthOtp(this.module, this.ncProvider.get());
    }

    public static MapAuthLoginModule_ProvideMapAuthOtpFactory create(MapAuthLoginModule mapAuthLoginModule, Provider<NavigationController> provider) {
        return new MapAuthLoginModule_ProvideMapAuthOtpFactory(mapAuthLoginModule, provider);
    }

    /**
     * Static, so it can be called without a factory instance. A null from the module method makes
     * checkNotNullFromProvides throw rather than return null.
     */
    public static ScreenAuthOtp.Navigation provideMapAuthOtp(MapAuthLoginModule mapAuthLoginModule, NavigationController navigationController) {
        return Preconditions.checkNotNullFromProvides(mapAuthLoginModule.provideMapAuthOtp(navigationController));
    }
}
