/*
 * Supplies LoaderRemaindersExpenses instances to Dagger from a repository provider and a profile
 * API provider.
 */
package ru.quararo.remainders.logic.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.storage.repository.repositories.RemaindersExpensesRepository;

public final class LoaderRemaindersExpenses_Factory implements Factory<LoaderRemaindersExpenses> {
  private final Provider<RemaindersExpensesRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public LoaderRemaindersExpenses_Factory(Provider<RemaindersExpensesRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public LoaderRemaindersExpenses get() {
    // Both providers are queried on each call, so every get builds a separate loader with its own
    // date range and filters.
    return newInstance(repositoryProvider.get(), profileApiProvider.get());
  }

  /**
   * create wraps the providers in a factory, while newInstance builds a loader straight from its
   * dependencies without using providers.
   */
  public static LoaderRemaindersExpenses_Factory create(
      Provider<RemaindersExpensesRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new LoaderRemaindersExpenses_Factory(repositoryProvider, profileApiProvider);
  }

  public static LoaderRemaindersExpenses newInstance(RemaindersExpensesRepository repository,
      FeatureProfileDataApi profileApi) {
    return new LoaderRemaindersExpenses(repository, profileApi);
  }
}
