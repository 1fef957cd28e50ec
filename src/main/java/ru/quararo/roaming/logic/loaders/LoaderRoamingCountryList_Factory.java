/*
 * Dagger factory for LoaderRoamingCountryList. It keeps providers for the repository and the
 * profile API. On each get() it resolves both and builds a new loader. newInstance performs the
 * same construction from already resolved dependencies, and create wraps the providers into a
 * factory.
 */
package ru.quararo.roaming.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.roaming.storage.repository.countryList.RoamingCountryListRepository;

public final class LoaderRoamingCountryList_Factory implements Factory<LoaderRoamingCountryList> {
  private final Provider<RoamingCountryListRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public LoaderRoamingCountryList_Factory(
      Provider<RoamingCountryListRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileApiProvider = profileApiProvider;
  }

  public static LoaderRoamingCountryList_Factory create(
      Provider<RoamingCountryListRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new LoaderRoamingCountryList_Factory(repositoryProvider, profileApiProvider);
  }

  public static LoaderRoamingCountryList newInstance(RoamingCountryListRepository repository,
      FeatureProfileDataApi profileApi) {
    return new LoaderRoamingCountryList(repository, profileApi);
  }

  @Override
  public LoaderRoamingCountryList get() {
    // A new loader is returned per call. Repeated get() calls never share a loader instance.
    return newInstance(repositoryProvider.get(), profileApiProvider.get());
  }
}
