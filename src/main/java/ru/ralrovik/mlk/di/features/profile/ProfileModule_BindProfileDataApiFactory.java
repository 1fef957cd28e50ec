/*
 * Adapts ProfileModule.bindProfileDataApi to Dagger's Factory interface. Each get() pulls a
 * ProfileTracker and then a ProfileDataApi from their providers and forwards them, with the stored
 * module, to the static bindProfileDataApi. That method calls the module method and rejects a null
 * result through Preconditions.checkNotNullFromProvides.
 */
package ru.ralrovik.mlk.di.features.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;

public final class ProfileModule_BindProfileDataApiFactory implements Factory<FeatureProfileDataApi> {
  private final ProfileModule module;

  private final Provider<ProfileTracker> trackerProvider;

  private final Provider<ProfileDataApi> dataApiProvider;

  public ProfileModule_BindProfileDataApiFactory(ProfileModule module,
      Provider<ProfileTracker> trackerProvider, Provider<ProfileDataApi> dataApiProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
    this.dataApiProvider = dataApiProvider;
  }

  @Override
  public FeatureProfileDataApi get() {
    // Resolves both dependencies eagerly on every call, and the module method builds a new
    // FeatureProfileDataApiImpl each time, so results are never shared unless a caller keeps one.
    return bindProfileDataApi(module, trackerProvider.get(), dataApiProvider.get());
  }

  public static ProfileModule_BindProfileDataApiFactory create(ProfileModule module,
      Provider<ProfileTracker> trackerProvider, Provider<ProfileDataApi> dataApiProvider) {
    return new ProfileModule_BindProfileDataApiFactory(module, trackerProvider, dataApiProvider);
  }

  public static FeatureProfileDataApi bindProfileDataApi(ProfileModule instance,
      ProfileTracker profileTracker, ProfileDataApi profileDataApi) {
    // Throws if the module method returns null, rather than letting null reach the object that
    // asked for this dependency.
    return Preconditions.checkNotNullFromProvides(instance.bindProfileDataApi(profileTracker, profileDataApi));
  }
}
