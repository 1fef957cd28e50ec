/*
 * Builds LoaderPartnerGames instances from providers of the partner games repository and the
 * profile API. get pulls one value from each provider and passes both to newInstance, which calls
 * the constructor. create wraps the two providers in a new factory for callers that hold providers
 * rather than ready values.
 */
package ru.quararo.gamecenter.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.gamecenter.storage.repository.PartnerGamesRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderPartnerGames_Factory implements Factory<LoaderPartnerGames> {
  private final Provider<PartnerGamesRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderPartnerGames_Factory(Provider<PartnerGamesRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public LoaderPartnerGames get() {
    // Nothing is cached, so each call to get builds a separate loader.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  public static LoaderPartnerGames_Factory create(
      Provider<PartnerGamesRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderPartnerGames_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderPartnerGames newInstance(PartnerGamesRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderPartnerGames(repository, profileDataApi);
  }
}
