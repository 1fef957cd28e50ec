/*
 * Dagger factory for LoaderServicesIsCurrent. It keeps a provider of LoaderServicesCurrent and
 * asks it for a new instance each time get() runs. The static create and newInstance helpers build
 * the factory, or the loader directly, from their arguments.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoaderServicesIsCurrent_Factory implements Factory<LoaderServicesIsCurrent> {
  private final Provider<LoaderServicesCurrent> loaderCurrentProvider;

  public LoaderServicesIsCurrent_Factory(Provider<LoaderServicesCurrent> loaderCurrentProvider) {
    this.loaderCurrentProvider = loaderCurrentProvider;
  }

  @Override
  public LoaderServicesIsCurrent get() {
    return newInstance(loaderCurrentProvider.get());
  }

  public static LoaderServicesIsCurrent_Factory create(
      Provider<LoaderServicesCurrent> loaderCurrentProvider) {
    return new LoaderServicesIsCurrent_Factory(loaderCurrentProvider);
  }

  public static LoaderServicesIsCurrent newInstance(LoaderServicesCurrent loaderCurrent) {
    return new LoaderServicesIsCurrent(loaderCurrent);
  }
}
