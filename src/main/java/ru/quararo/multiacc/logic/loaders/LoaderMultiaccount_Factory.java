/*
 * Supplies LoaderMultiaccount objects: the factory keeps a MultiAccountRepository provider and a
 * FeatureProfileDataApi provider, and each get resolves both and forwards them to newInstance,
 * which calls the loader's constructor.
 */
package ru.quararo.multiacc.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.storage.repository.MultiAccountRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderMultiaccount_Factory implements Factory<LoaderMultiaccount> {
  private final Provider<MultiAccountRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderMultiaccount_Factory(Provider<MultiAccountRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public LoaderMultiaccount get() {
    // Resolution happens per call, so each new loader receives whatever the providers return at
    // that moment.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  public static LoaderMultiaccount_Factory create(
      Provider<MultiAccountRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderMultiaccount_Factory(repositoryProvider, profileDataApiProvider);
  }

  /**
   * Static construction path for callers that hold both dependencies directly, without providers.
   */
  public static LoaderMultiaccount newInstance(MultiAccountRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderMultiaccount(repository, profileDataApi);
  }
}
