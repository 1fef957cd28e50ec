/*
 * Yields an SpStorageApi by passing the AuthDependencyProvider from its provider into
 * IntentHandlerDebugModule.providesSp. get(), create and the static providesSp share one path, so
 * the module method runs once per request.
 */
package ru.ralrovik.mlk.di.ui.navigation.intents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.components.storage.sp.SpStorageApi;

public final class IntentHandlerDebugModule_ProvidesSpFactory implements Factory<SpStorageApi> {
  private final IntentHandlerDebugModule module;

  private final Provider<AuthDependencyProvider> providerProvider;

  public IntentHandlerDebugModule_ProvidesSpFactory(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SpStorageApi get() {
    // Every call resolves the provider again, so no value is cached here.
    return providesSp(module, providerProvider.get());
  }

  public static IntentHandlerDebugModule_ProvidesSpFactory create(IntentHandlerDebugModule module,
      Provider<AuthDependencyProvider> providerProvider) {
    return new IntentHandlerDebugModule_ProvidesSpFactory(module, providerProvider);
  }

  public static SpStorageApi providesSp(IntentHandlerDebugModule instance,
      AuthDependencyProvider provider) {
    // A null from providesSp is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSp(provider));
  }
}
