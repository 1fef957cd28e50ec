/*
 * Supplies LoaderOperator instances for dependency injection: each get() takes a profile data API
 * and an operator repository from the two providers and passes them, in that order, to the
 * LoaderOperator constructor.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.storage.repository.operator.OperatorRepository;

public final class LoaderOperator_Factory implements Factory<LoaderOperator> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<OperatorRepository> repositoryProvider;

  public LoaderOperator_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<OperatorRepository> repositoryProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderOperator get() {
    // The providers are asked again on every call, so whether two loaders share a repository or
    // API depends on how those providers are scoped.
    return newInstance(profileDataApiProvider.get(), repositoryProvider.get());
  }

  public static LoaderOperator_Factory create(Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<OperatorRepository> repositoryProvider) {
    return new LoaderOperator_Factory(profileDataApiProvider, repositoryProvider);
  }

  public static LoaderOperator newInstance(FeatureProfileDataApi profileDataApi,
      OperatorRepository repository) {
    return new LoaderOperator(profileDataApi, repository);
  }
}
