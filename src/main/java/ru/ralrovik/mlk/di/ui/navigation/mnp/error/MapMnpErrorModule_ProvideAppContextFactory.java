/*
 * Adapts MapMnpErrorModule.provideAppContext to a Factory: get() pulls the controller from its
 * provider and delegates to the static method, which can also be called directly with a module and
 * a controller in hand.
 */
package ru.ralrovik.mlk.di.ui.navigation.mnp.error;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class MapMnpErrorModule_ProvideAppContextFactory implements Factory<Context> {
    private final MapMnpErrorModule module;

    private final Provider<NavigationController> controllerProvider;

    public MapMnpErrorModule_ProvideAppContextFactory(MapMnpErrorModule module, Provider<NavigationController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public Context get() {
        return provideAppContext(module, controllerProvider.get());
    }

    public static MapMnpErrorModule_ProvideAppContextFactory create(MapMnpErrorModule module, Provider<NavigationController> controllerProvider) {
        return new MapMnpErrorModule_ProvideAppContextFactory(module, controllerProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null, since the
     * binding is not marked nullable.
     */
    public static Context provideAppContext(MapMnpErrorModule instance, NavigationController controller) {
        return Preconditions.checkNotNullFromProvides(instance.provideAppContext(controller));
    }
}
