/*
 * Supplies ApiConfigProvider by passing an AuthDependencyProviderBase from its provider to
 * DataSnifferModule.provideInteractorConfig.
 */
package ru.ralrovik.mlk.di.app.listeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBase;

public final class DataSnifferModule_ProvideInteractorConfigFactory implements Factory<ApiConfigProvider> {
  private final DataSnifferModule module;

  private final Provider<AuthDependencyProviderBase> providerProvider;

  public DataSnifferModule_ProvideInteractorConfigFactory(DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * There is no memoization here; every request runs the provider lookup and the module method
   * again.
   */
  @Override
  public ApiConfigProvider get() {
    return provideInteractorConfig(module, providerProvider.get());
  }

  public static DataSnifferModule_ProvideInteractorConfigFactory create(DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    return new DataSnifferModule_ProvideInteractorConfigFactory(module, providerProvider);
  }

  /**
   * The static form lets a component call the module directly, and a null return is turned into
   * NullPointerException.
   */
  public static ApiConfigProvider provideInteractorConfig(DataSnifferModule module,
      AuthDependencyProviderBase provider) {
    return Preconditions.checkNotNullFromProvides(module.provideInteractorConfig(provider));
  }
}
