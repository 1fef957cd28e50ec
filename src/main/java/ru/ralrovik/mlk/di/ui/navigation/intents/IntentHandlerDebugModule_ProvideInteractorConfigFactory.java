/*
 * Creates an ApiConfigProvider through IntentHandlerDebugModule.provideInteractorConfig, feeding
 * it the AuthDependencyProvider taken from the injected provider. create builds the factory around
 * a module and provider, and the static provideInteractorConfig lets callers skip the factory
 * object and invoke the module directly.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.components.network.ApiConfigProvider;

public final class IntentHandlerDebugModule_ProvideInteractorConfigFactory implements Factory<ApiConfigProvider> {
  private final IntentHandlerDebugModule module;

  private final Provider<AuthDependencyProvider> providerProvider;

  public IntentHandlerDebugModule_ProvideInteractorConfigFactory(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public ApiConfigProvider get() {
    // The provider is queried on each get(), so every call reaches the module afresh.
    return provideInteractorConfig(module, providerProvider.get());
  }

  public static IntentHandlerDebugModule_ProvideInteractorConfigFactory create(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    return new IntentHandlerDebugModule_ProvideInteractorConfigFactory(module, providerProvider);
  }

  public static ApiConfigProvider provideInteractorConfig(IntentHandlerDebugModule instance,
      AuthDependencyProvider provider) {
    // A null result from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractorConfig(provider));
  }
}
