/*
 * Completes a ScreenRemaindersCategory after construction by writing five dependencies into its
 * fields. injectMembers calls get() on every provider during injection and assigns the results in
 * a fixed order. The status-bar colour provider comes first, delegated to
 * ScreenFeature_MembersInjector, followed by the category loader, the personal-account API, the
 * profile API and the tracker. Resolved values are stored, not providers, so each screen keeps the
 * instances it received at injection. If any provider fails, injection stops and the fields after
 * it stay unset.
 */
package ru.quararo.remainders.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.PersonalAccountApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.remainders.logic.loader.LoaderRemaindersCategory;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenRemaindersCategory_MembersInjector implements MembersInjector<ScreenRemaindersCategory> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<LoaderRemaindersCategory> loaderProvider;

  private final Provider<PersonalAccountApi> personalAccountApiProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenRemaindersCategory_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderRemaindersCategory> loaderProvider,
      Provider<PersonalAccountApi> personalAccountApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.loaderProvider = loaderProvider;
    this.personalAccountApiProvider = personalAccountApiProvider;
    this.profileApiProvider = profileApiProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ScreenRemaindersCategory> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderRemaindersCategory> loaderProvider,
      Provider<PersonalAccountApi> personalAccountApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenRemaindersCategory_MembersInjector(statusBarColorProvider, loaderProvider, personalAccountApiProvider, profileApiProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ScreenRemaindersCategory instance) {
    // This field is written through ScreenFeature_MembersInjector and not through a method of this
    // class, so its assignment belongs with that injector.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // Each provider is asked once per injectMembers call, so injecting two screens calls every
    // get() twice.
    injectLoader(instance, loaderProvider.get());
    injectPersonalAccountApi(instance, personalAccountApiProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Direct field write: the screen's fields must be visible to this package, and no null check is
   * made.
   */
  public static void injectLoader(ScreenRemaindersCategory instance,
      LoaderRemaindersCategory loader) {
    instance.loader = loader;
  }

  public static void injectPersonalAccountApi(ScreenRemaindersCategory instance,
      PersonalAccountApi personalAccountApi) {
    instance.personalAccountApi = personalAccountApi;
  }

  public static void injectProfileApi(ScreenRemaindersCategory instance,
      FeatureProfileDataApi profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectTracker(ScreenRemaindersCategory instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
