/*
 * Supplies LoaderSpendingReport objects to the dependency graph from five providers: the profile
 * data API, the data gateway, DataSpending, FormatterSpending and SpSpending. Each get() call
 * reads every provider once and hands the values to newInstance, which calls the constructor. The
 * returned loader still needs setMonth before it can load. create() is the static way to wrap the
 * providers.
 */
package ru.quararo.spending.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.logic.formatters.FormatterSpending;
import ru.quararo.spending.storage.data.adapters.DataSpending;
import ru.quararo.spending.storage.sp.SpSpending;

public final class LoaderSpendingReport_Factory implements Factory<LoaderSpendingReport> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<DataApi> dataApiProvider;

  private final Provider<DataSpending> dataSpendingProvider;

  /**
   * Feeds the FormatterSpending that the loader's base class uses to format money and totals.
   */
  private final Provider<FormatterSpending> formatterProvider;

  /**
   * Feeds the SpSpending instance where fillMonth stores the report's visibility flags.
   */
  private final Provider<SpSpending> spSpendingProvider;

  public LoaderSpendingReport_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<DataApi> dataApiProvider, Provider<DataSpending> dataSpendingProvider,
      Provider<FormatterSpending> formatterProvider, Provider<SpSpending> spSpendingProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.dataSpendingProvider = dataSpendingProvider;
    this.formatterProvider = formatterProvider;
    this.spSpendingProvider = spSpendingProvider;
  }

  @Override
  public LoaderSpendingReport get() {
    // Order matches the LoaderSpendingReport constructor; the first two values go on to the base
    // loader.
    return newInstance(profileDataApiProvider.get(), dataApiProvider.get(), dataSpendingProvider.get(), formatterProvider.get(), spSpendingProvider.get());
  }

  public static LoaderSpendingReport_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<DataApi> dataApiProvider,
      Provider<DataSpending> dataSpendingProvider, Provider<FormatterSpending> formatterProvider,
      Provider<SpSpending> spSpendingProvider) {
    return new LoaderSpendingReport_Factory(profileDataApiProvider, dataApiProvider, dataSpendingProvider, formatterProvider, spSpendingProvider);
  }

  public static LoaderSpendingReport newInstance(FeatureProfileDataApi profileDataApi,
      DataApi dataApi, DataSpending dataSpending, FormatterSpending formatterSpending,
      SpSpending spSpending) {
    return new LoaderSpendingReport(profileDataApi, dataApi, dataSpending, formatterSpending, spSpending);
  }
}
