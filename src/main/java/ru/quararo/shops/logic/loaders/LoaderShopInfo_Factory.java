/*
 * Creates LoaderShopInfo for injection, taking its profile API, shop data source and address
 * formatter from providers on each get(). Every get() builds a new loader, and with it a new empty
 * shop cache, so cached shops are not shared between loaders made here.
 */
package ru.quararo.shops.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.shops.logic.formatters.FormatterShopAddress;
import ru.quararo.shops.storage.data.adapters.DataShops;

public final class LoaderShopInfo_Factory implements Factory<LoaderShopInfo> {
  /**
   * Providers are kept instead of their values, so each get() asks them again for the current
   * dependencies.
   */
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<DataShops> dataShopsProvider;

  private final Provider<FormatterShopAddress> formatterProvider;

  public LoaderShopInfo_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataShops> dataShopsProvider, Provider<FormatterShopAddress> formatterProvider) {
    this.profileApiProvider = profileApiProvider;
    this.dataShopsProvider = dataShopsProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public LoaderShopInfo get() {
    // Resolves all three providers at the moment a loader is requested, not when the factory is
    // built.
    return newInstance(profileApiProvider.get(), dataShopsProvider.get(), formatterProvider.get());
  }

  public static LoaderShopInfo_Factory create(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataShops> dataShopsProvider, Provider<FormatterShopAddress> formatterProvider) {
    // Plain static construction of the factory; no caching of the factory itself happens here.
    return new LoaderShopInfo_Factory(profileApiProvider, dataShopsProvider, formatterProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three dependencies.
   */
  public static LoaderShopInfo newInstance(FeatureProfileDataApi profileDataApi,
      DataShops dataShops, FormatterShopAddress formatter) {
    return new LoaderShopInfo(profileDataApi, dataShops, formatter);
  }
}
