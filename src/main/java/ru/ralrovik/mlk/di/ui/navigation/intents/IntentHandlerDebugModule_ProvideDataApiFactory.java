/*
 * Makes IntentHandlerDebugModule.provideDataApi available as a Dagger Factory<AuthDataApi>. The
 * module and a Provider of AuthDependencyProvider are captured by the constructor or create(), and
 * get() resolves that Provider and forwards to the static provideDataApi.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.storage.data.AuthDataApi;

public final class IntentHandlerDebugModule_ProvideDataApiFactory implements Factory<AuthDataApi> {
  private final IntentHandlerDebugModule module;

  private final Provider<AuthDependencyProvider> providerProvider;

  public IntentHandlerDebugModule_ProvideDataApiFactory(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public AuthDataApi get() {
    return provideDataApi(module, providerProvider.get());
  }

  public static IntentHandlerDebugModule_ProvideDataApiFactory create(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    return new IntentHandlerDebugModule_ProvideDataApiFactory(module, providerProvider);
  }

  public static AuthDataApi provideDataApi(IntentHandlerDebugModule instance,
      AuthDependencyProvider provider) {
    // A null AuthDataApi coming through the module's forwarding of dataApi() fails here with a
    // NullPointerException instead of reaching an injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideDataApi(provider));
  }
}
