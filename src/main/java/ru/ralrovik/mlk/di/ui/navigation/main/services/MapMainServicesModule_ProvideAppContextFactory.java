/*
 * Supplies a Context to the dependency graph by taking a NavigationController from its provider
 * and handing it to MapMainServicesModule.provideAppContext. Nothing is cached, so each get() asks
 * the provider again and calls the module again. The static create and provideAppContext let other
 * wiring code build the factory or call the module method directly.
 */
package ru.ralrovik.mlk.di.ui.navigation.main.services;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class MapMainServicesModule_ProvideAppContextFactory implements Factory<Context> {
  private final MapMainServicesModule module;

  private final Provider<NavigationController> controllerProvider;

  public MapMainServicesModule_ProvideAppContextFactory(MapMainServicesModule module,
      Provider<NavigationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public Context get() {
    return provideAppContext(module, controllerProvider.get());
  }

  public static MapMainServicesModule_ProvideAppContextFactory create(MapMainServicesModule module,
      Provider<NavigationController> controllerProvider) {
    return new MapMainServicesModule_ProvideAppContextFactory(module, controllerProvider);
  }

  public static Context provideAppContext(MapMainServicesModule instance,
      NavigationController controller) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null Context never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(controller));
  }
}
