/*
 * Dagger factory for LoaderCardsInfo: it holds providers for the repository and the profile data
 * API and asks each for a value on every get, so each get builds a new loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.storage.repository.topup.cards.CardsInfoRepository;

public final class LoaderCardsInfo_Factory implements Factory<LoaderCardsInfo> {
  private final Provider<CardsInfoRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderCardsInfo_Factory(Provider<CardsInfoRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  /**
   * Static entry point that only wraps the two providers.
   */
  public static LoaderCardsInfo_Factory create(
      Provider<CardsInfoRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderCardsInfo_Factory(repositoryProvider, profileDataApiProvider);
  }

  /**
   * Builds a loader straight from the given dependencies without providers; get delegates here.
   */
  public static LoaderCardsInfo newInstance(CardsInfoRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderCardsInfo(repository, profileDataApi);
  }

  @Override
  public LoaderCardsInfo get() {
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }
}
