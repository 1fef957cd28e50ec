/*
 * Creates ScreenAuthPincode for Dagger: get() resolves a ScreenAuthPincode.Navigation from its
 * provider, then MapAuthModule.provideScreenAuthPincode builds a new screen and attaches that
 * navigation. The static provideScreenAuthPincode is the single call site into the module, so the
 * null check covers both routes.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;

public final class MapAuthModule_ProvideScreenAuthPincodeFactory implements Factory<ScreenAuthPincode> {
    private final MapAuthModule module;

    /**
     * The navigation dependency is resolved through this provider on each get(), so each screen
     * gets the navigation current at request time.
     */
    private final Provider<ScreenAuthPincode.Navigation> navigationProvider;

    public MapAuthModule_ProvideScreenAuthPincodeFactory(MapAuthModule module,
            Provider<ScreenAuthPincode.Navigation> navigationProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public ScreenAuthPincode get() {
        // Navigation is resolved before the module call, so setNavigation always receives a ready
        // value.
        return provideScreenAuthPincode(module, navigationProvider.get());
    }

    public static MapAuthModule_ProvideScreenAuthPincodeFactory create(MapAuthModule module,
            Provider<ScreenAuthPincode.Navigation> navigationProvider) {
        return new MapAuthModule_ProvideScreenAuthPincodeFactory(module, navigationProvider);
    }

    public static ScreenAuthPincode provideScreenAuthPincode(MapAuthModule instance,
            ScreenAuthPincode.Navigation navigation) {
        // The result of setNavigation, as returned by the module, must be non-null, or a
        // NullPointerException is thrown here.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthPincode(navigation));
    }
}
