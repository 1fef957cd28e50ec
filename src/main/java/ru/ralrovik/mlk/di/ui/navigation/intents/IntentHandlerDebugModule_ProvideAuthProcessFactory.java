/*
 * Turns the module's provideAuthProcess into a Dagger Factory<AuthProcessListener> that holds the
 * module and a Provider of AuthDependencyProvider. get() resolves that Provider and delegates to
 * the static method, which returns the module's listener or throws if it is null.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.di.AuthDependencyProvider;

public final class IntentHandlerDebugModule_ProvideAuthProcessFactory implements Factory<AuthProcessListener> {
  private final IntentHandlerDebugModule module;

  private final Provider<AuthDependencyProvider> providerProvider;

  public IntentHandlerDebugModule_ProvideAuthProcessFactory(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AuthProcessListener get() {
    return provideAuthProcess(module, providerProvider.get());
  }

  public static IntentHandlerDebugModule_ProvideAuthProcessFactory create(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    return new IntentHandlerDebugModule_ProvideAuthProcessFactory(module, providerProvider);
  }

  /**
   * The module only forwards authProcessListener(), so this returns whatever that provider hands
   * out on each call, whether that is the same instance or a new one.
   */
  public static AuthProcessListener provideAuthProcess(IntentHandlerDebugModule instance,
      AuthDependencyProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthProcess(provider));
  }
}
