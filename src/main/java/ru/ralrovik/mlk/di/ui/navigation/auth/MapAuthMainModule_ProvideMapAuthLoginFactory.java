/*
 * Wraps MapAuthMainModule.provideMapAuthLogin as a Factory of ScreenAuthLogin.Navigation. Each
 * get() reads the controller provider and builds a new MapAuthLogin around that controller.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthLogin;

public final class MapAuthMainModule_ProvideMapAuthLoginFactory implements Factory<ScreenAuthLogin.Navigation> {
    private final MapAuthMainModule module;
    private final Provider<NavigationController> ncProvider;

    /**
     * Stores the module and the controller provider without calling either; all work happens in
     * get().
     */
    public MapAuthMainModule_ProvideMapAuthLoginFactory(MapAuthMainModule mapAuthMainModule, Provider<NavigationController> provider) {
        this.module = mapAuthMainModule;
        this.ncProvider = provider;
    }

    @Override
    public ScreenAuthLogin.Navigation get() {
        return provideMapAuthLogin(this.module, this.ncProvider.get());
    }

    public static MapAuthMainModule_ProvideMapAuthLoginFactory create(MapAuthMainModule mapAuthMainModule, Provider<NavigationController> provider) {
        return new MapAuthMainModule_ProvideMapAuthLoginFactory(mapAuthMainModule, provider);
    }

    /**
     * Callable without a factory instance; a null from the module throws here instead of reaching
     * the injection target.
     */
    public static ScreenAuthLogin.Navigation provideMapAuthLogin(MapAuthMainModule mapAuthMainModule, NavigationController navigationController) {
        return Preconditions.checkNotNullFromProvides(mapAuthMainModule.provideMapAuthLogin(navigationController));
    }
}
