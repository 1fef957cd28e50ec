/*
 * Fills the five injected fields of a ScreenAuthLogin once it exists. injectMembers calls get() on
 * each Provider exactly once and stores the result, so the screen keeps the objects it received at
 * injection time. The status bar color provider is set through ScreenFeature_MembersInjector, and
 * the images API and tracker through ScreenAuth_MembersInjector. The interactor and profile API
 * use this class's own setters. The constructor and create take the Providers in the same order.
 */
package ru.quararo.auth.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenAuthLogin_MembersInjector implements MembersInjector<ScreenAuthLogin> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<InteractorAuth> interactorProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public ScreenAuthLogin_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<InteractorAuth> interactorProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.trackerProvider = trackerProvider;
    this.interactorProvider = interactorProvider;
    this.profileApiProvider = profileApiProvider;
  }

  public static MembersInjector<ScreenAuthLogin> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<InteractorAuth> interactorProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new ScreenAuthLogin_MembersInjector(statusBarColorProvider, imagesApiProvider, trackerProvider, interactorProvider, profileApiProvider);
  }

  @Override
  public void injectMembers(ScreenAuthLogin instance) {
    // Reused setters run first: status bar provider, then images API and tracker, matching the
    // chain ScreenFeature, ScreenAuth, then this screen.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenAuth_MembersInjector.injectImagesApi(instance, imagesApiProvider.get());
    ScreenAuth_MembersInjector.injectTracker(instance, trackerProvider.get());
    // The screen's own fields come last; their relative order has no effect, since each setter
    // writes an independent field.
    injectInteractor(instance, interactorProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
  }

  /**
   * Public and static so a component can set a single field on an instance without building the
   * whole injector.
   */
  public static void injectInteractor(ScreenAuthLogin instance, InteractorAuth interactor) {
    instance.interactor = interactor;
  }

  public static void injectProfileApi(ScreenAuthLogin instance, FeatureProfileDataApi profileApi) {
    instance.profileApi = profileApi;
  }
}
