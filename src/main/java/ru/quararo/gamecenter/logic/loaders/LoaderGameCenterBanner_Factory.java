/*
 * Builds LoaderGameCenterBanner instances from providers of its repository and its profile API.
 * get asks each provider for a value and passes both to newInstance, which calls the constructor.
 * create wraps the two providers in a new factory, and newInstance builds a loader directly from
 * ready values.
 */
package ru.quararo.gamecenter.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.gamecenter.storage.repository.GameCenterBannerRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderGameCenterBanner_Factory implements Factory<LoaderGameCenterBanner> {
  private final Provider<GameCenterBannerRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderGameCenterBanner_Factory(
      Provider<GameCenterBannerRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public LoaderGameCenterBanner get() {
    // Nothing is cached here, so two calls to get produce two separate loaders.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  public static LoaderGameCenterBanner_Factory create(
      Provider<GameCenterBannerRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderGameCenterBanner_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderGameCenterBanner newInstance(GameCenterBannerRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderGameCenterBanner(repository, profileDataApi);
  }
}
