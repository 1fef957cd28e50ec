/*
 * Dagger Factory for LoaderFinanceLaunch that holds one provider for each constructor parameter.
 * get asks both providers for values at call time, repository first and then the profile API, and
 * passes them to newInstance. Any reuse of those values is therefore decided by the providers. The
 * static create wraps providers into a factory, and newInstance builds a loader from ready values.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.storage.repository.finance.FinanceLaunchRepository;

public final class LoaderFinanceLaunch_Factory implements Factory<LoaderFinanceLaunch> {
  private final Provider<FinanceLaunchRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderFinanceLaunch_Factory(Provider<FinanceLaunchRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public LoaderFinanceLaunch get() {
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  public static LoaderFinanceLaunch_Factory create(
      Provider<FinanceLaunchRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderFinanceLaunch_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderFinanceLaunch newInstance(FinanceLaunchRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderFinanceLaunch(repository, profileDataApi);
  }
}
