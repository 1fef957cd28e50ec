/*
 * Dagger factory for AppConfigApiImpl: create wraps the LoaderConfig provider, and each get reads
 * it and builds a new instance through newInstance.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.logic.loaders.LoaderConfig;

public final class AppConfigApiImpl_Factory implements Factory<AppConfigApiImpl> {
  private final Provider<LoaderConfig> loaderConfigProvider;

  public AppConfigApiImpl_Factory(Provider<LoaderConfig> loaderConfigProvider) {
    this.loaderConfigProvider = loaderConfigProvider;
  }

  public static AppConfigApiImpl_Factory create(Provider<LoaderConfig> loaderConfigProvider) {
    return new AppConfigApiImpl_Factory(loaderConfigProvider);
  }

  public static AppConfigApiImpl newInstance(LoaderConfig loaderConfig) {
    return new AppConfigApiImpl(loaderConfig);
  }

  @Override
  public AppConfigApiImpl get() {
    // The provider is read on every call.
    return newInstance(loaderConfigProvider.get());
  }
}
