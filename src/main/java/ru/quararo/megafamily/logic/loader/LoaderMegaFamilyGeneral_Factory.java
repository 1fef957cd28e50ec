/*
 * Dependency-injection factory for LoaderMegaFamilyGeneral. get() takes a fresh profile API and
 * repository from the providers and builds a new loader on every call.
 */
package ru.quararo.megafamily.logic.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.repositories.general.MegaFamilyGeneralRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderMegaFamilyGeneral_Factory implements Factory<LoaderMegaFamilyGeneral> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<MegaFamilyGeneralRepository> repositoryProvider;

  public LoaderMegaFamilyGeneral_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyGeneralRepository> repositoryProvider) {
    this.profileApiProvider = profileApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static LoaderMegaFamilyGeneral_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyGeneralRepository> repositoryProvider) {
    return new LoaderMegaFamilyGeneral_Factory(profileApiProvider, repositoryProvider);
  }

  /**
   * Static builder for callers that already hold both dependencies, bypassing the providers.
   */
  public static LoaderMegaFamilyGeneral newInstance(FeatureProfileDataApi profileApi,
      MegaFamilyGeneralRepository repository) {
    return new LoaderMegaFamilyGeneral(profileApi, repository);
  }

  @Override
  public LoaderMegaFamilyGeneral get() {
    // Provider order follows the constructor: profile API first, then repository.
    return newInstance(profileApiProvider.get(), repositoryProvider.get());
  }
}
