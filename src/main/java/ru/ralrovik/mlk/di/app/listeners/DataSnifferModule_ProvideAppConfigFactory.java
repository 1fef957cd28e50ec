/*
 * Supplies AppConfigProvider by passing an AuthDependencyProviderBase, fetched from its provider,
 * to DataSnifferModule.provideAppConfig.
 */
package ru.ralrovik.mlk.di.app.listeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBase;

public final class DataSnifferModule_ProvideAppConfigFactory implements Factory<AppConfigProvider> {
  private final DataSnifferModule module;

  private final Provider<AuthDependencyProviderBase> providerProvider;

  public DataSnifferModule_ProvideAppConfigFactory(DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Nothing is cached here: every get() fetches the dependency and calls the module method again.
   */
  @Override
  public AppConfigProvider get() {
    return provideAppConfig(module, providerProvider.get());
  }

  public static DataSnifferModule_ProvideAppConfigFactory create(DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    return new DataSnifferModule_ProvideAppConfigFactory(module, providerProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a null result is never
   * injected.
   */
  public static AppConfigProvider provideAppConfig(DataSnifferModule module,
      AuthDependencyProviderBase provider) {
    return Preconditions.checkNotNullFromProvides(module.provideAppConfig(provider));
  }
}
