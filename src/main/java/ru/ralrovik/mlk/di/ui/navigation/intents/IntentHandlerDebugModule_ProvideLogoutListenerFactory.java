/*
 * Wraps IntentHandlerDebugModule.provideLogoutListener as a Dagger Factory<IActionLogout>. The
 * module and a Provider of AuthDependencyProvider are stored at construction, and each get()
 * resolves the Provider and delegates to the static provideLogoutListener.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.di.AuthDependencyProvider;

public final class IntentHandlerDebugModule_ProvideLogoutListenerFactory implements Factory<IActionLogout> {
  private final IntentHandlerDebugModule module;

  private final Provider<AuthDependencyProvider> providerProvider;

  public IntentHandlerDebugModule_ProvideLogoutListenerFactory(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public IActionLogout get() {
    return provideLogoutListener(module, providerProvider.get());
  }

  public static IntentHandlerDebugModule_ProvideLogoutListenerFactory create(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    return new IntentHandlerDebugModule_ProvideLogoutListenerFactory(module, providerProvider);
  }

  public static IActionLogout provideLogoutListener(IntentHandlerDebugModule instance,
      AuthDependencyProvider provider) {
    // The module just forwards logoutListener() from the dependency provider, so a null coming
    // from there raises a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutListener(provider));
  }
}
