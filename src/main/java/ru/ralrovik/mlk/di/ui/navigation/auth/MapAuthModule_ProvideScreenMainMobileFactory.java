/*
 * Provides ScreenMainMobile to Dagger: get() resolves a ScreenMainMobile.Navigation from its
 * provider and passes it to MapAuthModule.provideScreenMainMobile. That method builds a new screen
 * and attaches the navigation through setScreenNavigation. The result then goes through the same
 * static null check as a direct static call.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public final class MapAuthModule_ProvideScreenMainMobileFactory implements Factory<ScreenMainMobile> {
    private final MapAuthModule module;

    /**
     * Read once per get(), this provider decides which navigation the new screen receives.
     */
    private final Provider<ScreenMainMobile.Navigation> navigationProvider;

    public MapAuthModule_ProvideScreenMainMobileFactory(MapAuthModule module,
            Provider<ScreenMainMobile.Navigation> navigationProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public ScreenMainMobile get() {
        // No instance is retained, so every call produces a separate screen object from the
        // module.
        return provideScreenMainMobile(module, navigationProvider.get());
    }

    public static MapAuthModule_ProvideScreenMainMobileFactory create(MapAuthModule module,
            Provider<ScreenMainMobile.Navigation> navigationProvider) {
        return new MapAuthModule_ProvideScreenMainMobileFactory(module, navigationProvider);
    }

    public static ScreenMainMobile provideScreenMainMobile(MapAuthModule instance,
            ScreenMainMobile.Navigation navigation) {
        // The module returns whatever setScreenNavigation returns, and a null there becomes a
        // NullPointerException at this point.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenMainMobile(navigation));
    }
}
