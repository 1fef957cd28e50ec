/*
 * Dagger Factory for LoaderSettingsSupportFeedback that holds a repository provider and a
 * profile-data provider. get() pulls one value from each on every call and hands them to
 * newInstance, so every get() returns a new loader with whatever instances the providers supply
 * then. create() is the static way to build the factory, and newInstance() builds a loader from
 * ready instances.
 */
package ru.ralrovik.mlk.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.storage.repository.settings.support.SettingsSupportFeedbackRepository;

public final class LoaderSettingsSupportFeedback_Factory implements Factory<LoaderSettingsSupportFeedback> {
  private final Provider<SettingsSupportFeedbackRepository> repositoryProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public LoaderSettingsSupportFeedback_Factory(
      Provider<SettingsSupportFeedbackRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public LoaderSettingsSupportFeedback get() {
    // The repository is read first and the profile data second, matching the loader constructor's
    // parameter order.
    return newInstance(repositoryProvider.get(), profileDataApiProvider.get());
  }

  /**
   * Same as calling the constructor; it only gives a static entry point.
   */
  public static LoaderSettingsSupportFeedback_Factory create(
      Provider<SettingsSupportFeedbackRepository> repositoryProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new LoaderSettingsSupportFeedback_Factory(repositoryProvider, profileDataApiProvider);
  }

  public static LoaderSettingsSupportFeedback newInstance(
      SettingsSupportFeedbackRepository repository, FeatureProfileDataApi profileDataApi) {
    return new LoaderSettingsSupportFeedback(repository, profileDataApi);
  }
}
