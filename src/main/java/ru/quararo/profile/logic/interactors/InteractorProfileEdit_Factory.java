/*
 * Supplies InteractorProfileEdit instances for Dagger. An instance holds three Providers and
 * resolves each of them on every get call. The static newInstance builds directly from ready
 * dependencies, and create wraps providers into a new factory.
 */
package ru.quararo.profile.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.FeatureProfileDataApiImpl;
import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.quararo.profile.storage.data.adapters.DataProfile;

public final class InteractorProfileEdit_Factory implements Factory<InteractorProfileEdit> {
  /**
   * The provider types follow the InteractorProfileEdit constructor parameters in order, so a
   * change to that constructor must be mirrored here.
   */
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
    // Every call asks each provider again and constructs a fresh interactor; nothing is cached.
    return newInstance(profileApiProvider.get(), dataApiProvider.get(), dataProfileProvider.get());
  }

  public static InteractorProfileEdit_Factory create(
      Provider<FeatureProfileDataApiImpl> profileApiProvider,
      Provider<ProfileDataApi> dataApiProvider, Provider<DataProfile> dataProfileProvider) {
    return new InteractorProfileEdit_Factory(profileApiProvider, dataApiProvider, dataProfileProvider);
  }

  public static InteractorProfileEdit newInstance(FeatureProfileDataApiImpl profileApi,
      ProfileDataApi dataApi, DataProfile dataProfile) {
    return new InteractorProfileEdit(profileApi, dataApi, dataProfile);
  }
}
