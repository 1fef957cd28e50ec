/*
 * Produces a Helper for the component by reading the NavigationController Provider and passing the
 * controller to IntentDeeplinkModule.provideHelper, with a null check on the result.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.Helper;

public final class IntentDeeplinkModule_ProvideHelperFactory implements Factory<Helper> {
  private final IntentDeeplinkModule module;

  private final Provider<NavigationController> controllerProvider;

  public IntentDeeplinkModule_ProvideHelperFactory(IntentDeeplinkModule module,
      Provider<NavigationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public Helper get() {
    return provideHelper(module, controllerProvider.get());
  }

  public static IntentDeeplinkModule_ProvideHelperFactory create(IntentDeeplinkModule module,
      Provider<NavigationController> controllerProvider) {
    return new IntentDeeplinkModule_ProvideHelperFactory(module, controllerProvider);
  }

  /**
   * Throws NullPointerException if provideHelper returns null.
   */
  public static Helper provideHelper(IntentDeeplinkModule instance,
      NavigationController controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelper(controller));
  }
}
