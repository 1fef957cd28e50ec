/*
 * Builds ScreenAuthPwd for Dagger: get() resolves a ScreenAuthPwd.Navigation from its provider,
 * then MapAuthOtpModule.provideScreenAuthPwd creates a screen and attaches that navigation via
 * setNavigation. The static provideScreenAuthPwd is the only call into the module, so the null
 * check covers both the instance and the static route.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;

public final class MapAuthOtpModule_ProvideScreenAuthPwdFactory implements Factory<ScreenAuthPwd> {
    private final MapAuthOtpModule module;

    /**
     * Resolved once per get(), this provider's value becomes the navigation of the screen being
     * built.
     */
    private final Provider<ScreenAuthPwd.Navigation> navigationProvider;

    public MapAuthOtpModule_ProvideScreenAuthPwdFactory(MapAuthOtpModule module,
            Provider<ScreenAuthPwd.Navigation> navigationProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public ScreenAuthPwd get() {
        // The navigation is obtained before the screen is built, and no screen is kept between
        // calls.
        return provideScreenAuthPwd(module, navigationProvider.get());
    }

    public static MapAuthOtpModule_ProvideScreenAuthPwdFactory create(MapAuthOtpModule module,
            Provider<ScreenAuthPwd.Navigation> navigationProvider) {
        return new MapAuthOtpModule_ProvideScreenAuthPwdFactory(module, navigationProvider);
    }

    public static ScreenAuthPwd provideScreenAuthPwd(MapAuthOtpModule instance,
            ScreenAuthPwd.Navigation navigation) {
        // The value returned by setNavigation must be non-null, otherwise this throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthPwd(navigation));
    }
}
