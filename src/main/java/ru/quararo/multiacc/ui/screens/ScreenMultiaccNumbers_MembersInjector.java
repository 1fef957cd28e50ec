package ru.quararo.multiacc.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.customview.Avatar;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.multiacc.logic.interactors.InteractorMultiacc;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * Injects a ScreenMultiaccNumbers with five values: the status bar color provider, a tracker, a
 * profile data API, an avatar image loader and an interactor. Providers are stored at
 * construction, and each injectMembers call resolves all five with get().
 */
public final class ScreenMultiaccNumbers_MembersInjector implements MembersInjector<ScreenMultiaccNumbers> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<Avatar.AvatarImageLoader> imageLoaderProvider;

  private final Provider<InteractorMultiacc> interactorProvider;

  /**
   * Only stores the providers; none of them is invoked until injectMembers runs.
   */
  public ScreenMultiaccNumbers_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<Avatar.AvatarImageLoader> imageLoaderProvider,
      Provider<InteractorMultiacc> interactorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Same as the constructor and takes the providers in the same order, which differs from the
   * order of the static inject methods below.
   */
  public static MembersInjector<ScreenMultiaccNumbers> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<Avatar.AvatarImageLoader> imageLoaderProvider,
      Provider<InteractorMultiacc> interactorProvider) {
    return new ScreenMultiaccNumbers_MembersInjector(statusBarColorProvider, trackerProvider, profileDataApiProvider, imageLoaderProvider, interactorProvider);
  }

  /**
   * Writes the field directly without a null check, so these static methods can also replace a
   * single dependency by hand, for example in a test.
   */
  public static void injectImageLoader(ScreenMultiaccNumbers instance,
      Avatar.AvatarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectInteractor(ScreenMultiaccNumbers instance,
      InteractorMultiacc interactor) {
    instance.interactor = interactor;
  }

  public static void injectProfileDataApi(ScreenMultiaccNumbers instance,
      FeatureProfileDataApi profileDataApi) {
    instance.profileDataApi = profileDataApi;
  }

  public static void injectTracker(ScreenMultiaccNumbers instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  /**
   * Every call resolves all providers again, so one injector can serve many screen instances.
   */
  @Override
  public void injectMembers(ScreenMultiaccNumbers instance) {
    // The status bar color provider is assigned through ScreenFeature_MembersInjector, and the
    // four fields of this screen are set after it.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectProfileDataApi(instance, profileDataApiProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }
}
