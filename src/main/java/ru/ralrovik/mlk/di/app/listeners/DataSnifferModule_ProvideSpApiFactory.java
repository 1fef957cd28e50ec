/*
 * Supplies SpStorageApi by handing an AuthDependencyProviderBase from its provider to
 * DataSnifferModule.provideSpApi.
 */
package ru.ralrovik.mlk.di.app.listeners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.ralrovik.mlk.di.features.auth.AuthDependencyProviderBase;

public final class DataSnifferModule_ProvideSpApiFactory implements Factory<SpStorageApi> {
  private final DataSnifferModule module;

  private final Provider<AuthDependencyProviderBase> providerProvider;

  public DataSnifferModule_ProvideSpApiFactory(DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * A fresh dependency lookup and module call happen on every get(); nothing is cached here.
   */
  @Override
  public SpStorageApi get() {
    return provideSpApi(module, providerProvider.get());
  }

  public static DataSnifferModule_ProvideSpApiFactory create(DataSnifferModule module,
      Provider<AuthDependencyProviderBase> providerProvider) {
    return new DataSnifferModule_ProvideSpApiFactory(module, providerProvider);
  }

  /**
   * Throws NullPointerException when provideSpApi returns null.
   */
  public static SpStorageApi provideSpApi(DataSnifferModule module, AuthDependencyProviderBase provider) {
    return Preconditions.checkNotNullFromProvides(module.provideSpApi(provider));
  }
}
