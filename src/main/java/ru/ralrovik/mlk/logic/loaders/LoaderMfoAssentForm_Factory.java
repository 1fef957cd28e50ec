/*
 * Dagger factory for LoaderMfoAssentForm. On each call, get() takes a repository and a profile
 * data API from their providers and passes them to newInstance. The loader uses that one profile
 * API instance both as its base loader argument and for reading the msisdn.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentFormRepository;

@SuppressWarnings("unchecked")
public final class LoaderMfoAssentForm_Factory implements Factory<LoaderMfoAssentForm> {
  private final Provider<MfoAssentFormRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderMfoAssentForm_Factory(Provider<MfoAssentFormRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public LoaderMfoAssentForm get() {
    // Every call resolves both providers again and returns a new loader.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  public static LoaderMfoAssentForm_Factory create(
      Provider<MfoAssentFormRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderMfoAssentForm_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderMfoAssentForm newInstance(MfoAssentFormRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderMfoAssentForm(repository, profileDataApi);
  }
}
