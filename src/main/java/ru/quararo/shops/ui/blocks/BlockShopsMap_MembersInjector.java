/*
 * Dagger member injector for BlockShopsMap, holding one provider per injected field. injectMembers
 * pulls a value from each provider and writes it into the block's matching protected field, in the
 * order config, location, shop loader, info loader.
 */
package ru.quararo.shops.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.LocationApi;
import ru.quararo.shops.logic.loaders.LoaderShopInfo;
import ru.quararo.shops.logic.loaders.LoaderShopsForMap;

public final class BlockShopsMap_MembersInjector implements MembersInjector<BlockShopsMap> {
  /**
   * Named like the target field, but holds the Provider that supplies it.
   */
  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<LocationApi> locationApiProvider;

  private final Provider<LoaderShopsForMap> loaderShopsProvider;

  private final Provider<LoaderShopInfo> loaderInfoProvider;

  public BlockShopsMap_MembersInjector(Provider<AppConfigProvider> appConfigProvider,
      Provider<LocationApi> locationApiProvider, Provider<LoaderShopsForMap> loaderShopsProvider,
      Provider<LoaderShopInfo> loaderInfoProvider) {
    this.appConfigProvider = appConfigProvider;
    this.locationApiProvider = locationApiProvider;
    this.loaderShopsProvider = loaderShopsProvider;
    this.loaderInfoProvider = loaderInfoProvider;
  }

  /**
   * Static entry point that wraps the four providers in a new injector.
   */
  public static MembersInjector<BlockShopsMap> create(
      Provider<AppConfigProvider> appConfigProvider, Provider<LocationApi> locationApiProvider,
      Provider<LoaderShopsForMap> loaderShopsProvider,
      Provider<LoaderShopInfo> loaderInfoProvider) {
    return new BlockShopsMap_MembersInjector(appConfigProvider, locationApiProvider,
        loaderShopsProvider, loaderInfoProvider);
  }

  @Override
  public void injectMembers(BlockShopsMap instance) {
    injectAppConfigProvider(instance, appConfigProvider.get());
    injectLocationApi(instance, locationApiProvider.get());
    injectLoaderShops(instance, loaderShopsProvider.get());
    injectLoaderInfo(instance, loaderInfoProvider.get());
  }

  /**
   * These static setters let a caller fill a single field with a value it already has, and each
   * one only assigns that field.
   */
  public static void injectAppConfigProvider(BlockShopsMap instance,
      AppConfigProvider appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  public static void injectLocationApi(BlockShopsMap instance, LocationApi locationApi) {
    instance.locationApi = locationApi;
  }

  public static void injectLoaderShops(BlockShopsMap instance, LoaderShopsForMap loaderShops) {
    instance.loaderShops = loaderShops;
  }

  public static void injectLoaderInfo(BlockShopsMap instance, LoaderShopInfo loaderInfo) {
    instance.loaderInfo = loaderInfo;
  }
}
