/*
 * Dagger factory for LoaderServicesAvailable. get() asks the provider for a LoaderPromoBanners on
 * each call and passes it to newInstance, which runs the injected constructor. create wraps a
 * provider, and newInstance builds the loader straight from an existing instance.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoaderServicesAvailable_Factory implements Factory<LoaderServicesAvailable> {
  private final Provider<LoaderPromoBanners> loaderPromoBannersProvider;

  public LoaderServicesAvailable_Factory(Provider<LoaderPromoBanners> loaderPromoBannersProvider) {
    this.loaderPromoBannersProvider = loaderPromoBannersProvider;
  }

  @Override
  public LoaderServicesAvailable get() {
    return newInstance(loaderPromoBannersProvider.get());
  }

  public static LoaderServicesAvailable_Factory create(
      Provider<LoaderPromoBanners> loaderPromoBannersProvider) {
    return new LoaderServicesAvailable_Factory(loaderPromoBannersProvider);
  }

  public static LoaderServicesAvailable newInstance(LoaderPromoBanners loaderPromoBanners) {
    return new LoaderServicesAvailable(loaderPromoBanners);
  }
}
