/*
 * Dagger factory for the data API: it holds a loader provider, and each get pulls a loader from it
 * and builds a new FeatureShopsDataApiImpl through newInstance, which can also be called directly
 * with an existing loader.
 */
package ru.quararo.shops;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.shops.logic.loaders.LoaderShopInfo;

public final class FeatureShopsDataApiImpl_Factory implements Factory<FeatureShopsDataApiImpl> {
  private final Provider<LoaderShopInfo> loaderShopInfoProvider;

  public FeatureShopsDataApiImpl_Factory(Provider<LoaderShopInfo> loaderShopInfoProvider) {
    this.loaderShopInfoProvider = loaderShopInfoProvider;
  }

  @Override
  public FeatureShopsDataApiImpl get() {
    // Nothing is cached here, so each get returns a new instance.
    return newInstance(loaderShopInfoProvider.get());
  }

  public static FeatureShopsDataApiImpl_Factory create(
      Provider<LoaderShopInfo> loaderShopInfoProvider) {
    return new FeatureShopsDataApiImpl_Factory(loaderShopInfoProvider);
  }

  public static FeatureShopsDataApiImpl newInstance(LoaderShopInfo loaderShopInfo) {
    return new FeatureShopsDataApiImpl(loaderShopInfo);
  }
}
