/*
 * Produces ScreenMainMobile.Navigation for Dagger by passing the NavigationController from the
 * stored provider to MapAuthModule.provideMapMainMobile, which wraps it in a new MapMainMobile.
 * The instance get() and the static provideMapMainMobile share one path, so the null check runs
 * for both.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class MapAuthModule_ProvideMapMainMobileFactory implements Factory<ScreenMainMobile.Navigation> {
    private final MapAuthModule module;

    /**
     * This provider is resolved once per get(), not at construction time.
     */
    private final Provider<NavigationController> ncProvider;

    public MapAuthModule_ProvideMapMainMobileFactory(MapAuthModule module,
            Provider<NavigationController> ncProvider) {
        this.module = module;
        this.ncProvider = ncProvider;
    }

    @Override
    public ScreenMainMobile.Navigation get() {
        // Nothing is memoised here, so each call yields a separate MapMainMobile around the same
        // controller the provider returns.
        return provideMapMainMobile(module, ncProvider.get());
    }

    public static MapAuthModule_ProvideMapMainMobileFactory create(MapAuthModule module,
            Provider<NavigationController> ncProvider) {
        return new MapAuthModule_ProvideMapMainMobileFactory(module, ncProvider);
    }

    public static ScreenMainMobile.Navigation provideMapMainMobile(MapAuthModule instance,
            NavigationController nc) {
        // A null return from the module would surface here as a NullPointerException instead of
        // reaching ScreenMainMobile.
        return Preconditions.checkNotNullFromProvides(instance.provideMapMainMobile(nc));
    }
}
