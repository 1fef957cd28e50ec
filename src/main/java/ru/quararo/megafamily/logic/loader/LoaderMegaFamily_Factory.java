/*
 * Supplies LoaderMegaFamily as a Dagger Factory; the loader needs the profile data API, the
 * general-description repository and the groups-info repository. The constructor and create() only
 * keep the three providers without calling them. Resolution happens in get(), which hands the
 * three instances to newInstance and so yields a new LoaderMegaFamily on each call. newInstance
 * takes already-built dependencies for callers that have them.
 */
package ru.quararo.megafamily.logic.loader;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.repository.repositories.general.MegaFamilyGeneralRepository;
import ru.quararo.megafamily.storage.repository.repositories.groupsinfo.MegaFamilyGroupsInfoRepository;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderMegaFamily_Factory implements Factory<LoaderMegaFamily> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<MegaFamilyGeneralRepository> repositoryGeneralProvider;

  private final Provider<MegaFamilyGroupsInfoRepository> repositoryGroupsInfoProvider;

  public LoaderMegaFamily_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyGeneralRepository> repositoryGeneralProvider,
      Provider<MegaFamilyGroupsInfoRepository> repositoryGroupsInfoProvider) {
    this.profileApiProvider = profileApiProvider;
    this.repositoryGeneralProvider = repositoryGeneralProvider;
    this.repositoryGroupsInfoProvider = repositoryGroupsInfoProvider;
  }

  @Override
  public LoaderMegaFamily get() {
    // Every call resolves each provider again, in argument order: profile API, general repository,
    // then groups-info repository, matching the parameter order of the LoaderMegaFamily
    // constructor.
    return newInstance(profileApiProvider.get(), repositoryGeneralProvider.get(), repositoryGroupsInfoProvider.get());
  }

  public static LoaderMegaFamily_Factory create(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<MegaFamilyGeneralRepository> repositoryGeneralProvider,
      Provider<MegaFamilyGroupsInfoRepository> repositoryGroupsInfoProvider) {
    return new LoaderMegaFamily_Factory(profileApiProvider, repositoryGeneralProvider, repositoryGroupsInfoProvider);
  }

  public static LoaderMegaFamily newInstance(FeatureProfileDataApi profileApi,
      MegaFamilyGeneralRepository repositoryGeneral, MegaFamilyGroupsInfoRepository repositoryGroupsInfo) {
    return new LoaderMegaFamily(profileApi, repositoryGeneral, repositoryGroupsInfo);
  }
}
