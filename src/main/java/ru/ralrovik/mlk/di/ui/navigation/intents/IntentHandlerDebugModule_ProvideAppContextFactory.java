/*
 * Exposes IntentHandlerDebugModule.provideAppContext as a Dagger Factory<Context>. get() resolves
 * the NavigationController Provider and delegates to the static provideAppContext, which rejects a
 * null Context with a NullPointerException.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;

public final class IntentHandlerDebugModule_ProvideAppContextFactory implements Factory<Context> {
  private final IntentHandlerDebugModule module;

  private final Provider<NavigationController> controllerProvider;

  public IntentHandlerDebugModule_ProvideAppContextFactory(IntentHandlerDebugModule module,
      Provider<NavigationController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public Context get() {
    // The controller is fetched on every get(), so the returned Context depends on whichever
    // activity the controller reports at call time, not when this factory was constructed.
    return provideAppContext(module, controllerProvider.get());
  }

  public static IntentHandlerDebugModule_ProvideAppContextFactory create(IntentHandlerDebugModule module,
      Provider<NavigationController> controllerProvider) {
    return new IntentHandlerDebugModule_ProvideAppContextFactory(module, controllerProvider);
  }

  public static Context provideAppContext(IntentHandlerDebugModule instance,
      NavigationController navigationController) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext(navigationController));
  }
}
