/*
 * Fills the two injected fields of BlockSimOrderMap. injectMembers takes one value from each
 * provider per call, the shops data API first and then the shop loader, and assigns them straight
 * to the protected fields; that works because this class is in the same package. The static inject
 * methods set a single field from an instance the caller already has, with no provider involved.
 */
package ru.ralrovik.mlk.ui.blocks.sim;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.shops.api.FeatureShopsDataApi;
import ru.ralrovik.mlk.logic.loaders.LoaderSimOrderShops;

public final class BlockSimOrderMap_MembersInjector implements MembersInjector<BlockSimOrderMap> {
  private final Provider<FeatureShopsDataApi> featureShopsDataApiProvider;

  private final Provider<LoaderSimOrderShops> loaderSimOrderShopsProvider;

  public BlockSimOrderMap_MembersInjector(
      Provider<FeatureShopsDataApi> featureShopsDataApiProvider,
      Provider<LoaderSimOrderShops> loaderSimOrderShopsProvider) {
    this.featureShopsDataApiProvider = featureShopsDataApiProvider;
    this.loaderSimOrderShopsProvider = loaderSimOrderShopsProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor.
   */
  public static MembersInjector<BlockSimOrderMap> create(
      Provider<FeatureShopsDataApi> featureShopsDataApiProvider,
      Provider<LoaderSimOrderShops> loaderSimOrderShopsProvider) {
    return new BlockSimOrderMap_MembersInjector(
        featureShopsDataApiProvider,
        loaderSimOrderShopsProvider);
  }

  @Override
  public void injectMembers(BlockSimOrderMap instance) {
    injectFeatureShopsDataApi(instance, featureShopsDataApiProvider.get());
    injectLoaderSimOrderShops(instance, loaderSimOrderShopsProvider.get());
  }

  public static void injectFeatureShopsDataApi(BlockSimOrderMap instance,
      FeatureShopsDataApi featureShopsDataApi) {
    instance.featureShopsDataApi = featureShopsDataApi;
  }

  public static void injectLoaderSimOrderShops(BlockSimOrderMap instance,
      LoaderSimOrderShops loaderSimOrderShops) {
    instance.loaderSimOrderShops = loaderSimOrderShops;
  }
}
