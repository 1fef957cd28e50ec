/*
 * Produces a CookieHeadersConfigProvider by asking its AuthDependencyProvider provider for a value
 * and passing it to IntentHandlerDebugModule.provideHeaders. get() delegates to the static
 * provideHeaders, and create only wraps the module and provider, so both routes run the same
 * module method.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.components.network.CookieHeadersConfigProvider;

public final class IntentHandlerDebugModule_ProvideHeadersFactory implements Factory<CookieHeadersConfigProvider> {
  private final IntentHandlerDebugModule module;

  private final Provider<AuthDependencyProvider> providerProvider;

  public IntentHandlerDebugModule_ProvideHeadersFactory(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CookieHeadersConfigProvider get() {
    // Each call fetches a fresh AuthDependencyProvider and calls the module again, since nothing
    // is kept between calls.
    return provideHeaders(module, providerProvider.get());
  }

  public static IntentHandlerDebugModule_ProvideHeadersFactory create(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    return new IntentHandlerDebugModule_ProvideHeadersFactory(module, providerProvider);
  }

  public static CookieHeadersConfigProvider provideHeaders(IntentHandlerDebugModule instance,
      AuthDependencyProvider provider) {
    // A null from provideHeaders fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaders(provider));
  }
}
