/*
 * Dagger Factory for LoaderSpendingCategory that holds one Provider per constructor argument:
 * profile data, DataApi, DataSpending and FormatterSpending.
 */
package ru.quararo.spending.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.logic.formatters.FormatterSpending;
import ru.quararo.spending.storage.data.adapters.DataSpending;

public final class LoaderSpendingCategory_Factory implements Factory<LoaderSpendingCategory> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<DataSpending> dataSpendingProvider;

  private final Provider<FormatterSpending> formatterProvider;

  public LoaderSpendingCategory_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider, Provider<DataSpending> dataSpendingProvider,
      Provider<FormatterSpending> formatterProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.dataSpendingProvider = dataSpendingProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public LoaderSpendingCategory get() {
    // Every call reads all four providers and builds a new loader, so this factory shares no
    // instance between calls.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get(), dataSpendingProvider.get(), formatterProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is read from them until get is called.
   */
  public static LoaderSpendingCategory_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<DataSpending> dataSpendingProvider,
      Provider<FormatterSpending> formatterProvider) {
    return new LoaderSpendingCategory_Factory(profileDataApiProvider, dataApiProvider, dataSpendingProvider, formatterProvider);
  }

  /**
   * Calls the constructor directly with values already resolved, in the same argument order that
   * get uses.
   */
  public static LoaderSpendingCategory newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi, DataSpending dataSpending, FormatterSpending formatter) {
    return new LoaderSpendingCategory(profileDataApi, dataApi, dataSpending, formatter);
  }
}
