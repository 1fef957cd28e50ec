/*
 * Supplies LoaderPre5G instances for dependency injection, taking the banner repository and
 * profile data API from their providers on each get().
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.storage.repository.banner.BannerRepository;

public final class LoaderPre5G_Factory implements Factory<LoaderPre5G> {
  private final Provider<BannerRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderPre5G_Factory(Provider<BannerRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public LoaderPre5G get() {
    // The argument order must match the LoaderPre5G constructor, repository first and profile API
    // second, which is the reverse of LoaderOperator_Factory.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  public static LoaderPre5G_Factory create(Provider<BannerRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderPre5G_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderPre5G newInstance(BannerRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderPre5G(repository, profileDataApi);
  }
}
