/*
 * Dagger factory for LoaderInterests. Unlike the interactor factory, get resolves both providers
 * at once, so each call builds a new loader from whatever repository and profile API instances the
 * providers return at that moment.
 */
package ru.quararo.interests.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.interests.storage.repository.InterestsRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

/**
 * A {@link Factory} for generating {@link LoaderInterests}
 */
public final class LoaderInterests_Factory implements Factory<LoaderInterests> {
  private final Provider<InterestsRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderInterests_Factory(Provider<InterestsRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public LoaderInterests get() {
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  public static LoaderInterests_Factory create(
      Provider<InterestsRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderInterests_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderInterests newInstance(InterestsRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderInterests(repository, profileDataApi);
  }
}
