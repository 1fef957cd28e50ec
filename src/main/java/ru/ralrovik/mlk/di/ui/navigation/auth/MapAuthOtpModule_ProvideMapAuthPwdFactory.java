/*
 * Supplies ScreenAuthPwd.Navigation for Dagger by passing the NavigationController from the held
 * provider into MapAuthOtpModule.provideMapAuthPwd, which wraps it in a new MapAuthPwd. The
 * instance get() and the static provideMapAuthPwd share one path, so both apply the same non-null
 * check.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;

public final class MapAuthOtpModule_ProvideMapAuthPwdFactory implements Factory<ScreenAuthPwd.Navigation> {
    private final MapAuthOtpModule module;

    /**
     * The provider is consulted on every get(), so the controller is resolved at request time.
     */
    private final Provider<NavigationController> ncProvider;

    public MapAuthOtpModule_ProvideMapAuthPwdFactory(MapAuthOtpModule module,
            Provider<NavigationController> ncProvider) {
        this.module = module;
        this.ncProvider = ncProvider;
    }

    @Override
    public ScreenAuthPwd.Navigation get() {
        // Each call produces a distinct MapAuthPwd because the module constructs one per call and
        // nothing is cached here.
        return provideMapAuthPwd(module, ncProvider.get());
    }

    public static MapAuthOtpModule_ProvideMapAuthPwdFactory create(MapAuthOtpModule module,
            Provider<NavigationController> ncProvider) {
        return new MapAuthOtpModule_ProvideMapAuthPwdFactory(module, ncProvider);
    }

    public static ScreenAuthPwd.Navigation provideMapAuthPwd(MapAuthOtpModule instance,
            NavigationController nc) {
        // The module always constructs a new object, so this check passes; it throws
        // NullPointerException only if that method ever returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMapAuthPwd(nc));
    }
}
