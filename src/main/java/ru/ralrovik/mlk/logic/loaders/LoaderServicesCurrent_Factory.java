/*
 * Dagger factory for LoaderServicesCurrent. It holds a provider of LoaderPromoBanners and passes a
 * freshly provided banner loader to the constructor on each get(). create wraps a provider, and
 * newInstance builds the loader from a dependency the caller already has.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoaderServicesCurrent_Factory implements Factory<LoaderServicesCurrent> {
  private final Provider<LoaderPromoBanners> loaderPromoBannersProvider;

  public LoaderServicesCurrent_Factory(Provider<LoaderPromoBanners> loaderPromoBannersProvider) {
    this.loaderPromoBannersProvider = loaderPromoBannersProvider;
  }

  @Override
  public LoaderServicesCurrent get() {
    // The provider is asked again on every call, so each get() builds a new loader around whatever
    // the provider returns.
    return newInstance(loaderPromoBannersProvider.get());
  }

  public static LoaderServicesCurrent_Factory create(
      Provider<LoaderPromoBanners> loaderPromoBannersProvider) {
    return new LoaderServicesCurrent_Factory(loaderPromoBannersProvider);
  }

  public static LoaderServicesCurrent newInstance(LoaderPromoBanners loaderPromoBanners) {
    return new LoaderServicesCurrent(loaderPromoBanners);
  }
}
