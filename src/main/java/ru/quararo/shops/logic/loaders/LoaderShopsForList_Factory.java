/*
 * Creates LoaderShopsForList for injection, taking its profile API, data API and address formatter
 * from providers on each get(). Every get() builds a separate loader, so request arguments set on
 * one loader never reach another.
 */
package ru.quararo.shops.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.shops.logic.formatters.FormatterShopAddress;

public final class LoaderShopsForList_Factory implements Factory<LoaderShopsForList> {
  /**
   * Providers are kept instead of their values, so each get() asks them again for the current
   * dependencies.
   */
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<FormatterShopAddress> formatterProvider;

  public LoaderShopsForList_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataApi> dataApiProvider, Provider<FormatterShopAddress> formatterProvider) {
    this.profileApiProvider = profileApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public LoaderShopsForList get() {
    // Resolves all three providers at the moment a loader is requested, not when the factory is
    // built.
    return newInstance(profileApiProvider.get(), dataApiProvider.get(), formatterProvider.get());
  }

  public static LoaderShopsForList_Factory create(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<DataApi> dataApiProvider, Provider<FormatterShopAddress> formatterProvider) {
    // Plain static construction of the factory, with no caching of the factory itself.
    return new LoaderShopsForList_Factory(profileApiProvider, dataApiProvider, formatterProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three dependencies.
   */
  public static LoaderShopsForList newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi, FormatterShopAddress formatter) {
    return new LoaderShopsForList(profileDataApi, dataApi, formatter);
  }
}
