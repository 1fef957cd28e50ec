/*
 * Supplies LoaderMultiaccSilent objects from a stored MultiAccountRepository provider and a
 * FeatureProfileDataApi provider; each get resolves both, repository first, and passes them to
 * newInstance, which constructs a new loader.
 */
package ru.quararo.multiacc.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.storage.repository.MultiAccountRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderMultiaccSilent_Factory implements Factory<LoaderMultiaccSilent> {
  private final Provider<MultiAccountRepository> repositoryProvider;

  /**
   * Named profileApiProvider here, unlike the profileDataApiProvider of the neighbouring
   * factories, but it holds the same FeatureProfileDataApi type.
   */
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public LoaderMultiaccSilent_Factory(Provider<MultiAccountRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public LoaderMultiaccSilent get() {
    return newInstance(repositoryProvider.get(), profileApiProvider.get());
  }

  public static LoaderMultiaccSilent_Factory create(
      Provider<MultiAccountRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new LoaderMultiaccSilent_Factory(repositoryProvider, profileApiProvider);
  }

  public static LoaderMultiaccSilent newInstance(MultiAccountRepository repository,
      FeatureProfileDataApi profileApi) {
    // Returns a new loader per call, with no caching.
    return new LoaderMultiaccSilent(repository, profileApi);
  }
}
