/*
 * Wraps MapAppNotAvailableModule.provideAppContext as a Factory so a Context can be requested
 * through a Provider. Each get() fetches the controller from controllerProvider and calls the
 * module again, with no caching.
 */
package ru.ralrovik.mlk.di.ui.navigation.common.appNotAvailable;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class MapAppNotAvailableModule_ProvideAppContextFactory implements Factory<Context> {
    private final MapAppNotAvailableModule module;

    private final Provider<NavigationController> controllerProvider;

    public MapAppNotAvailableModule_ProvideAppContextFactory(
            MapAppNotAvailableModule module,
            Provider<NavigationController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public Context get() {
        return provideAppContext(module, controllerProvider.get());
    }
    /**
     * Static creator matching the constructor, used in place of calling new directly.
     */
    public static MapAppNotAvailableModule_ProvideAppContextFactory create(
            MapAppNotAvailableModule module,
            Provider<NavigationController> controllerProvider) {
        return new MapAppNotAvailableModule_ProvideAppContextFactory(module, controllerProvider);
    }

    /**
     * Shared by get() and direct callers; checkNotNullFromProvides throws a NullPointerException
     * if the module returns null instead of passing null on.
     */
    public static Context provideAppContext(MapAppNotAvailableModule instance,
                                            NavigationController controller) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppContext(controller));
    }
}
