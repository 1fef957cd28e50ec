/*
 * Dagger factory for LoaderMfoAssentSign. It holds providers for the sign repository and the
 * profile data API. get() resolves both on each call and builds a new loader through newInstance.
 * The request options are not set here; they must be set on the returned loader.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentSignRepository;

@SuppressWarnings("unchecked")
public final class LoaderMfoAssentSign_Factory implements Factory<LoaderMfoAssentSign> {
  private final Provider<MfoAssentSignRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderMfoAssentSign_Factory(Provider<MfoAssentSignRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public LoaderMfoAssentSign get() {
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  /**
   * create only stores the providers. No dependency is fetched until get() runs.
   */
  public static LoaderMfoAssentSign_Factory create(
      Provider<MfoAssentSignRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderMfoAssentSign_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderMfoAssentSign newInstance(MfoAssentSignRepository repository,
      FeatureProfileDataApi profileDataApi) {
    return new LoaderMfoAssentSign(repository, profileDataApi);
  }
}
