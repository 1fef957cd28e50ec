/*
 * Builds LoaderPartnerGameLink instances from providers of the link repository and the profile
 * API. get pulls a value from each provider and hands both to newInstance, which calls the
 * constructor. create wraps the providers in a new factory. A loader from this factory still has
 * no game, so setGame must be called before it loads.
 */
package ru.quararo.gamecenter.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.gamecenter.storage.repository.PartnerGameLinkRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderPartnerGameLink_Factory implements Factory<LoaderPartnerGameLink> {
  private final Provider<PartnerGameLinkRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderPartnerGameLink_Factory(Provider<PartnerGameLinkRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public LoaderPartnerGameLink get() {
    // Every call to get yields a new loader with its own game field.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  public static LoaderPartnerGameLink_Factory create(
      Provider<PartnerGameLinkRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderPartnerGameLink_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderPartnerGameLink newInstance(PartnerGameLinkRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderPartnerGameLink(repository, profileDataApi);
  }
}
