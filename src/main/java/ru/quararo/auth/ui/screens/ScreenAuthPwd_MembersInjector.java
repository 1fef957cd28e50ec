/*
 * Fills the five injected fields of a ScreenAuthPwd. injectMembers resolves each Provider once and
 * stores the results. The status bar color provider is set through ScreenFeature_MembersInjector,
 * the images API and tracker through ScreenAuth_MembersInjector, and the interactor and password
 * keeper through this class's own setters. Unlike ScreenAuthMain, this screen receives its
 * PasswordKeeperApi as a plain object.
 */
package ru.quararo.auth.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.components.features.api.PasswordKeeperApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenAuthPwd_MembersInjector implements MembersInjector<ScreenAuthPwd> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<InteractorAuth> interactorProvider;

  /**
   * Resolved at injection, not wrapped in Lazy, so PasswordKeeperApi is obtained when the screen
   * is injected.
   */
  private final Provider<PasswordKeeperApi> passwordKeeperProvider;

  public ScreenAuthPwd_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<InteractorAuth> interactorProvider,
      Provider<PasswordKeeperApi> passwordKeeperProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.trackerProvider = trackerProvider;
    this.interactorProvider = interactorProvider;
    this.passwordKeeperProvider = passwordKeeperProvider;
  }

  public static MembersInjector<ScreenAuthPwd> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<InteractorAuth> interactorProvider,
      Provider<PasswordKeeperApi> passwordKeeperProvider) {
    return new ScreenAuthPwd_MembersInjector(statusBarColorProvider, imagesApiProvider, trackerProvider, interactorProvider, passwordKeeperProvider);
  }

  @Override
  public void injectMembers(ScreenAuthPwd instance) {
    // Fields reused from other injectors are set before the screen's own, following the class
    // chain from ScreenFeature down.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenAuth_MembersInjector.injectImagesApi(instance, imagesApiProvider.get());
    ScreenAuth_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectInteractor(instance, interactorProvider.get());
    // Calls get() right away, so the password keeper must be obtainable while the screen is being
    // injected.
    injectPasswordKeeper(instance, passwordKeeperProvider.get());
  }

  public static void injectInteractor(ScreenAuthPwd instance, InteractorAuth interactor) {
    instance.interactor = interactor;
  }

  public static void injectPasswordKeeper(ScreenAuthPwd instance,
      PasswordKeeperApi passwordKeeper) {
    // The field takes PasswordKeeperApi directly, whereas ScreenAuthMain's takes a Lazy, so the
    // two setters are not interchangeable.
    instance.passwordKeeper = passwordKeeper;
  }
}
