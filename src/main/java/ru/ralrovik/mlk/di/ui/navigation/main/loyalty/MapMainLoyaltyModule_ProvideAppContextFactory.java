/*
 * Supplies the application Context on demand for the loyalty graph. The get method asks the
 * controller provider for a NavigationController. It passes that controller and the module
 * instance to the static provideAppContext, which calls the module method. Nothing is cached, so
 * every get call reads the application context again.
 */
package ru.ralrovik.mlk.di.ui.navigation.main.loyalty;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class MapMainLoyaltyModule_ProvideAppContextFactory implements Factory<Context> {
  private final MapMainLoyaltyModule module;

  private final Provider<NavigationController> controllerProvider;

  public MapMainLoyaltyModule_ProvideAppContextFactory(MapMainLoyaltyModule module,
      Provider<NavigationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public Context get() {
    return provideAppContext(module, controllerProvider.get());
  }

  public static MapMainLoyaltyModule_ProvideAppContextFactory create(MapMainLoyaltyModule module,
      Provider<NavigationController> controllerProvider) {
    return new MapMainLoyaltyModule_ProvideAppContextFactory(module, controllerProvider);
  }

  public static Context provideAppContext(MapMainLoyaltyModule instance,
      NavigationController controller) {
    // A null Context from the module fails here with a NullPointerException instead of being
    // handed to the screen.
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(controller));
  }
}
