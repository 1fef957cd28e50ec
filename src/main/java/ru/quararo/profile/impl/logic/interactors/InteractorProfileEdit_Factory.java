/*
 * Builds InteractorProfileEdit instances for dependency injection from three providers, one per
 * constructor argument. get pulls a fresh value from each provider on every call and constructs a
 * new interactor, so nothing is cached here. create wraps the providers, and newInstance calls the
 * constructor directly.
 */
package ru.quararo.profile.impl.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.impl.FeatureProfileDataApiImpl;
import ru.quararo.profile.impl.storage.data.ProfileDataApi;
import ru.quararo.profile.impl.storage.data.adapters.DataProfile;

public final class InteractorProfileEdit_Factory implements Factory<InteractorProfileEdit> {
  private final Provider<FeatureProfileDataApiImpl> profileApiProvider;

  private final Provider<ProfileDataApi> dataApiProvider;

  private final Provider<DataProfile> dataProfileProvider;

  public InteractorProfileEdit_Factory(Provider<FeatureProfileDataApiImpl> profileApiProvider,
      Provider<ProfileDataApi> dataApiProvider, Provider<DataProfile> dataProfileProvider) {
    this.profileApiProvider = profileApiProvider;
    this.dataApiProvider = dataApiProvider;
    this.dataProfileProvider = dataProfileProvider;
  }

  @Override
  public InteractorProfileEdit get() {
    // Providers are read in constructor order: profile API, then data API, then data profile.
    return newInstance(profileApiProvider.get(), dataApiProvider.get(), dataProfileProvider.get());
  }

  public static InteractorProfileEdit_Factory create(
      Provider<FeatureProfileDataApiImpl> profileApiProvider,
      Provider<ProfileDataApi> dataApiProvider, Provider<DataProfile> dataProfileProvider) {
    return new InteractorProfileEdit_Factory(profileApiProvider, dataApiProvider, dataProfileProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the three dependencies.
   */
  public static InteractorProfileEdit newInstance(FeatureProfileDataApiImpl profileApi,
      ProfileDataApi dataApi, DataProfile dataProfile) {
    return new InteractorProfileEdit(profileApi, dataApi, dataProfile);
  }
}
