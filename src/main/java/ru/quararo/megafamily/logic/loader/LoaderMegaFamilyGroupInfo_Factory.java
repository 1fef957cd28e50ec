/*
 * Builds LoaderMegaFamilyGroupInfo from a profile data API and a groups-info repository as a
 * Dagger Factory. create() only stores the two providers. Each get() resolves both providers and
 * passes them to newInstance, which calls the constructor, so every get() returns a new loader.
 * newInstance can also be called directly with ready instances.
 */
package ru.quararo.megafamily.logic.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.repositories.groupsinfo.MegaFamilyGroupsInfoRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderMegaFamilyGroupInfo_Factory implements Factory<LoaderMegaFamilyGroupInfo> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<MegaFamilyGroupsInfoRepository> repositoryProvider;

  public LoaderMegaFamilyGroupInfo_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyGroupsInfoRepository> repositoryProvider) {
    this.profileApiProvider = profileApiProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoaderMegaFamilyGroupInfo get() {
    // Arguments are evaluated left to right, so the profile API provider is asked before the
    // repository provider, and their order must match the loader's constructor parameters.
    return newInstance(profileApiProvider.get(), repositoryProvider.get());
  }

  public static LoaderMegaFamilyGroupInfo_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyGroupsInfoRepository> repositoryProvider) {
    return new LoaderMegaFamilyGroupInfo_Factory(profileApiProvider, repositoryProvider);
  }

  public static LoaderMegaFamilyGroupInfo newInstance(FeatureProfileDataApi profileApi,
      MegaFamilyGroupsInfoRepository repository) {
    return new LoaderMegaFamilyGroupInfo(profileApi, repository);
  }
}
