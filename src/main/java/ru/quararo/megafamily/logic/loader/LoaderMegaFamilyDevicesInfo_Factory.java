/*
 * Dependency-injection factory for LoaderMegaFamilyDevicesInfo. get() asks both providers for
 * fresh values on every call and passes them to the constructor, so each call returns a new
 * loader.
 */
package ru.quararo.megafamily.logic.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.repositories.devicesinfo.MegaFamilyDevicesInfoRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

/**
 * Holds providers rather than instances, so the profile API and repository are resolved only when
 * get() is called.
 */
public final class LoaderMegaFamilyDevicesInfo_Factory implements Factory<LoaderMegaFamilyDevicesInfo> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<MegaFamilyDevicesInfoRepository> repositoryProvider;

  public LoaderMegaFamilyDevicesInfo_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyDevicesInfoRepository> repositoryProvider) {
    this.profileApiProvider = profileApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static LoaderMegaFamilyDevicesInfo_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyDevicesInfoRepository> repositoryProvider) {
    return new LoaderMegaFamilyDevicesInfo_Factory(profileApiProvider, repositoryProvider);
  }

  /**
   * Builds the loader directly from ready values, in the same argument order as the constructor.
   */
  public static LoaderMegaFamilyDevicesInfo newInstance(FeatureProfileDataApi profileApi,
      MegaFamilyDevicesInfoRepository repository) {
    return new LoaderMegaFamilyDevicesInfo(profileApi, repository);
  }

  @Override
  public LoaderMegaFamilyDevicesInfo get() {
    // The profile provider is read before the repository provider, matching the constructor's
    // parameters.
    return newInstance(profileApiProvider.get(), repositoryProvider.get());
  }
}
