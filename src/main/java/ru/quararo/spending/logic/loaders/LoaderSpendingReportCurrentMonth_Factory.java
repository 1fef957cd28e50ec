/*
 * Supplies LoaderSpendingReportCurrentMonth objects to the dependency graph from three providers:
 * the repository, the profile data API and SpSpending. create() wraps the providers in a factory.
 * get() reads each provider once per call and forwards the results to newInstance, which calls the
 * constructor. The constructor then builds its own adapter from the SpSpending value.
 */
package ru.quararo.spending.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.storage.repository.SpendingReportCurrentMonthRepository;
import ru.quararo.spending.storage.sp.SpSpending;

public final class LoaderSpendingReportCurrentMonth_Factory implements Factory<LoaderSpendingReportCurrentMonth> {
  private final Provider<SpendingReportCurrentMonthRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<SpSpending> spSpendingProvider;

  public LoaderSpendingReportCurrentMonth_Factory(
      Provider<SpendingReportCurrentMonthRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<SpSpending> spSpendingProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.spSpendingProvider = spSpendingProvider;
  }

  @Override
  public LoaderSpendingReportCurrentMonth get() {
    // Arguments must match the constructor order: repository, profile data API, then SpSpending.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get(), spSpendingProvider.get());
  }

  public static LoaderSpendingReportCurrentMonth_Factory create(
      Provider<SpendingReportCurrentMonthRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<SpSpending> spSpendingProvider) {
    return new LoaderSpendingReportCurrentMonth_Factory(repositoryProvider, profileDataApiProvider, spSpendingProvider);
  }

  /**
   * Can also be used without providers when all three dependencies are already at hand.
   */
  public static LoaderSpendingReportCurrentMonth newInstance(
      SpendingReportCurrentMonthRepository repository, FeatureProfileDataApi profileDataApi,
      SpSpending sp) {
    return new LoaderSpendingReportCurrentMonth(repository, profileDataApi, sp);
  }
}
