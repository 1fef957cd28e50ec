/*
 * Builds ScreenAuthPwd.Navigation values for Dagger by handing the NavigationController from the
 * stored provider to MapAuthMainModule.provideMapAuthPwd. The static provideMapAuthPwd holds the
 * only call into the module, and get() reuses it, so the null check is shared.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;

public final class MapAuthMainModule_ProvideMapAuthPwdFactory implements Factory<ScreenAuthPwd.Navigation> {
    private final MapAuthMainModule module;

    /**
     * This provider is read lazily, with one read on each get(), so construction never touches the
     * controller.
     */
    private final Provider<NavigationController> ncProvider;

    public MapAuthMainModule_ProvideMapAuthPwdFactory(MapAuthMainModule module,
            Provider<NavigationController> ncProvider) {
        this.module = module;
        this.ncProvider = ncProvider;
    }

    @Override
    public ScreenAuthPwd.Navigation get() {
        // A fresh module call happens on every invocation, and nothing is memoised here.
        return provideMapAuthPwd(module, ncProvider.get());
    }

    public static MapAuthMainModule_ProvideMapAuthPwdFactory create(MapAuthMainModule module,
            Provider<NavigationController> ncProvider) {
        return new MapAuthMainModule_ProvideMapAuthPwdFactory(module, ncProvider);
    }

    public static ScreenAuthPwd.Navigation provideMapAuthPwd(MapAuthMainModule instance,
            NavigationController nc) {
        // A null result from the module becomes a NullPointerException here instead of reaching
        // the screen that receives this navigation.
        return Preconditions.checkNotNullFromProvides(instance.provideMapAuthPwd(nc));
    }
}
