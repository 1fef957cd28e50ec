/*
 * Hands out ScreenAuthPwd instances for Dagger: get() pulls a ScreenAuthPwd.Navigation from the
 * provider and passes it to MapAuthMainModule.provideScreenAuthPwd through the static method. That
 * keeps one call site into the module and one null check for both the instance and the static
 * route.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;

public final class MapAuthMainModule_ProvideScreenAuthPwdFactory implements Factory<ScreenAuthPwd> {
    private final MapAuthMainModule module;

    /**
     * Each get() reads this provider once, which keeps the dependency's resolution at request
     * time.
     */
    private final Provider<ScreenAuthPwd.Navigation> navigationProvider;

    public MapAuthMainModule_ProvideScreenAuthPwdFactory(MapAuthMainModule module,
            Provider<ScreenAuthPwd.Navigation> navigationProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public ScreenAuthPwd get() {
        // The argument is resolved before the module call, and no result is kept, so every call
        // yields whatever the module returns next.
        return provideScreenAuthPwd(module, navigationProvider.get());
    }

    public static MapAuthMainModule_ProvideScreenAuthPwdFactory create(MapAuthMainModule module,
            Provider<ScreenAuthPwd.Navigation> navigationProvider) {
        return new MapAuthMainModule_ProvideScreenAuthPwdFactory(module, navigationProvider);
    }

    public static ScreenAuthPwd provideScreenAuthPwd(MapAuthMainModule instance,
            ScreenAuthPwd.Navigation navigation) {
        // The module's screen is checked for null here, and a NullPointerException stops a missing
        // screen at the binding point.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthPwd(navigation));
    }
}
