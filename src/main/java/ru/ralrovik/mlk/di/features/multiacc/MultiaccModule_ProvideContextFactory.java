/*
 * Gives Dagger the @Multiacc Context. Each get() fetches the NavigationController from its
 * provider and calls the module's provideContext with it. The result is checked so that a null
 * from the module fails at once.
 */
package ru.ralrovik.mlk.di.features.multiacc;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class MultiaccModule_ProvideContextFactory implements Factory<Context> {
  /**
   * The module instance whose provideContext is called; it is fixed when the factory is created.
   */
  private final MultiaccModule module;

  private final Provider<NavigationController> controllerProvider;

  public MultiaccModule_ProvideContextFactory(MultiaccModule module,
      Provider<NavigationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public Context get() {
    // The controller is taken from its provider on every call and nothing is cached, so each get()
    // reads the activity that is current then.
    return provideContext(module, controllerProvider.get());
  }

  public static MultiaccModule_ProvideContextFactory create(MultiaccModule module,
      Provider<NavigationController> controllerProvider) {
    return new MultiaccModule_ProvideContextFactory(module, controllerProvider);
  }

  public static Context provideContext(MultiaccModule instance, NavigationController controller) {
    // checkNotNullFromProvides throws a NullPointerException if provideContext returns null,
    // because the provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(controller));
  }
}
