/*
 * Supplies CookieHeadersConfigProvider by passing an AuthDependencyProviderBase from its provider
 * to DataSnifferModule.provideHeadersConfig.
 */
package ru.ralrovik.mlk.di.app.listeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.network.CookieHeadersConfigProvider;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBase;

public final class DataSnifferModule_ProvideHeadersConfigFactory implements Factory<CookieHeadersConfigProvider> {
  private final DataSnifferModule module;

  private final Provider<AuthDependencyProviderBase> providerProvider;

  public DataSnifferModule_ProvideHeadersConfigFactory(DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Each call re-fetches the dependency and builds a new result through the module, with no
   * caching at this level.
   */
  @Override
  public CookieHeadersConfigProvider get() {
    return provideHeadersConfig(module, providerProvider.get());
  }

  public static DataSnifferModule_ProvideHeadersConfigFactory create(DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    return new DataSnifferModule_ProvideHeadersConfigFactory(module, providerProvider);
  }

  /**
   * A null from the module method ends in NullPointerException rather than an injected null.
   */
  public static CookieHeadersConfigProvider provideHeadersConfig(DataSnifferModule module,
      AuthDependencyProviderBase provider) {
    return Preconditions.checkNotNullFromProvides(module.provideHeadersConfig(provider));
  }
}
