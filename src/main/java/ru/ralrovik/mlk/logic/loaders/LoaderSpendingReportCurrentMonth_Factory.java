/*
 * Dagger factory that builds LoaderSpendingReportCurrentMonth from two providers. get pulls a
 * repository and a profile data API from the providers on each call and passes them to
 * newInstance, so each call constructs a new loader. create and newInstance are static entry
 * points for graph wiring and for direct construction.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.storage.repository.spending.SpendingReportCurrentMonthRepository;

public final class LoaderSpendingReportCurrentMonth_Factory implements Factory<LoaderSpendingReportCurrentMonth> {
  private final Provider<SpendingReportCurrentMonthRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderSpendingReportCurrentMonth_Factory(
      Provider<SpendingReportCurrentMonthRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public LoaderSpendingReportCurrentMonth get() {
    // The providers are queried on every call; nothing is cached in this factory.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  public static LoaderSpendingReportCurrentMonth_Factory create(
      Provider<SpendingReportCurrentMonthRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderSpendingReportCurrentMonth_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderSpendingReportCurrentMonth newInstance(
      SpendingReportCurrentMonthRepository repository, FeatureProfileDataApi profileDataApi) {
    return new LoaderSpendingReportCurrentMonth(repository, profileDataApi);
  }
}
