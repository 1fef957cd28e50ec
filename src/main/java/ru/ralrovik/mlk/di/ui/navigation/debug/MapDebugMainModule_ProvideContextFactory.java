/*
 * Adapts MapDebugMainModule.provideContext to the Factory interface. The instance method get reads
 * the controller from its provider and delegates to the static provideContext. That static method
 * calls the module and rejects a null result. The static method can also be called directly with a
 * module and controller, without building a factory.
 */
package ru.ralrovik.mlk.di.ui.navigation.debug;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class MapDebugMainModule_ProvideContextFactory implements Factory<Context> {
    private final MapDebugMainModule module;

    private final Provider<NavigationController> controllerProvider;

    public MapDebugMainModule_ProvideContextFactory(MapDebugMainModule module,
            Provider<NavigationController> controllerProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
    }

    @Override
    public Context get() {
        // The controller is fetched on every call, so each get reflects the controller's activity
        // at that moment.
        return provideContext(module, controllerProvider.get());
    }

    public static MapDebugMainModule_ProvideContextFactory create(MapDebugMainModule module,
            Provider<NavigationController> controllerProvider) {
        return new MapDebugMainModule_ProvideContextFactory(module, controllerProvider);
    }

    public static Context provideContext(MapDebugMainModule instance,
            NavigationController controller) {
        // Throws NullPointerException when the module returns null, so a missing context fails
        // here rather than where it is later used.
        return Preconditions.checkNotNullFromProvides(instance.provideContext(controller));
    }
}
