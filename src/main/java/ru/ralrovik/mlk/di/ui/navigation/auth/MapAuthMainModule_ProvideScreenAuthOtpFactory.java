/*
 * Creates ScreenAuthOtp for Dagger by first resolving a ScreenAuthOtp.Navigation from its provider
 * and then passing it to MapAuthMainModule.provideScreenAuthOtp. The instance get() and the static
 * provideScreenAuthOtp share one path, so the module's result gets the same non-null check either
 * way.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;

public final class MapAuthMainModule_ProvideScreenAuthOtpFactory implements Factory<ScreenAuthOtp> {
    private final MapAuthMainModule module;

    /**
     * The navigation is fetched on each get(), not at construction, so the screen's navigation is
     * resolved when the screen is requested.
     */
    private final Provider<ScreenAuthOtp.Navigation> navigationProvider;

    public MapAuthMainModule_ProvideScreenAuthOtpFactory(MapAuthMainModule module,
            Provider<ScreenAuthOtp.Navigation> navigationProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public ScreenAuthOtp get() {
        // Navigation is resolved first, then the module builds the screen, and nothing is cached
        // between calls.
        return provideScreenAuthOtp(module, navigationProvider.get());
    }

    public static MapAuthMainModule_ProvideScreenAuthOtpFactory create(MapAuthMainModule module,
            Provider<ScreenAuthOtp.Navigation> navigationProvider) {
        return new MapAuthMainModule_ProvideScreenAuthOtpFactory(module, navigationProvider);
    }

    public static ScreenAuthOtp provideScreenAuthOtp(MapAuthMainModule instance,
            ScreenAuthOtp.Navigation navigation) {
        // A null screen from the module causes a NullPointerException because the binding is not
        // nullable.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthOtp(navigation));
    }
}
