/*
 * Adapts DataSnifferModule.provideAuthProcessListener into a Factory, taking the
 * AuthDependencyProviderBase from a provider on each call.
 */
package ru.ralrovik.mlk.di.app.listeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBase;

public final class DataSnifferModule_ProvideAuthProcessListenerFactory
    implements Factory<AuthProcessListener> {
  private final DataSnifferModule module;

  private final Provider<AuthDependencyProviderBase> providerProvider;

  public DataSnifferModule_ProvideAuthProcessListenerFactory(
      DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Each call pulls a fresh value from providerProvider and routes it through the static proxy, so
   * no listener is cached here.
   */
  @Override
  public AuthProcessListener get() {
    return provideAuthProcessListener(module, providerProvider.get());
  }

  /**
   * Used by the component's initialize; holding only the provider lets the dependency be created
   * later, when get is called.
   */
  public static DataSnifferModule_ProvideAuthProcessListenerFactory create(
      DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    return new DataSnifferModule_ProvideAuthProcessListenerFactory(module, providerProvider);
  }

  /** Proxies {@link DataSnifferModule#provideAuthProcessListener(AuthDependencyProviderBase)}. */
  public static AuthProcessListener provideAuthProcessListener(
      DataSnifferModule instance,
      AuthDependencyProviderBase provider) {
    // If the module method returns null, this throws NullPointerException instead of letting null
    // into the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthProcessListener(provider));
  }
}
