/*
 * Fills the eight injected fields of a ScreenAuthMain, using three ways of handing a dependency
 * over. Most Providers are resolved once in injectMembers and stored as plain objects.
 * PasswordKeeperApi is wrapped in a Dagger Lazy, so it is obtained on first use. SimOrderApi is
 * passed as the raw Provider, so the screen calls get() itself. Fields shared with other screens
 * are written through the ScreenFeature_MembersInjector and ScreenAuth_MembersInjector setters
 * before this screen's own.
 */
package ru.quararo.auth.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.features.api.PasswordKeeperApi;
import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenAuthMain_MembersInjector implements MembersInjector<ScreenAuthMain> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<InteractorAuth> interactorProvider;

  /**
   * Resolved neither here nor at injection time, but wrapped by DoubleCheck.lazy inside
   * injectMembers.
   */
  private final Provider<PasswordKeeperApi> passwordKeeperProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<SimOrderApi> simOrderApiProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public ScreenAuthMain_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<InteractorAuth> interactorProvider,
      Provider<PasswordKeeperApi> passwordKeeperProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<SimOrderApi> simOrderApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.trackerProvider = trackerProvider;
    this.interactorProvider = interactorProvider;
    this.passwordKeeperProvider = passwordKeeperProvider;
    this.appConfigProvider = appConfigProvider;
    this.simOrderApiProvider = simOrderApiProvider;
    this.profileApiProvider = profileApiProvider;
  }

  public static MembersInjector<ScreenAuthMain> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<InteractorAuth> interactorProvider,
      Provider<PasswordKeeperApi> passwordKeeperProvider,
      Provider<AppConfigProvider> appConfigProvider, Provider<SimOrderApi> simOrderApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new ScreenAuthMain_MembersInjector(statusBarColorProvider, imagesApiProvider, trackerProvider, interactorProvider, passwordKeeperProvider, appConfigProvider, simOrderApiProvider, profileApiProvider);
  }

  @Override
  public void injectMembers(ScreenAuthMain instance) {
    // Reused setters go first, then the screen's own fields; each get() here happens during
    // injection.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenAuth_MembersInjector.injectImagesApi(instance, imagesApiProvider.get());
    ScreenAuth_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectInteractor(instance, interactorProvider.get());
    // DoubleCheck.lazy defers the first get() on passwordKeeperProvider until the screen first
    // reads the Lazy. After that, the same Lazy keeps returning that one instance.
    injectPasswordKeeper(instance, DoubleCheck.lazy(passwordKeeperProvider));
    injectAppConfig(instance, appConfigProvider.get());
    // The Provider is handed over unresolved. Each get() by the screen asks the binding again, so
    // whether it yields a new SimOrderApi depends on that binding's scope.
    injectSimOrderApi(instance, simOrderApiProvider);
    injectProfileApi(instance, profileApiProvider.get());
  }

  public static void injectInteractor(ScreenAuthMain instance, InteractorAuth interactor) {
    instance.interactor = interactor;
  }

  public static void injectPasswordKeeper(ScreenAuthMain instance,
      Lazy<PasswordKeeperApi> passwordKeeper) {
    // The field is typed Lazy<PasswordKeeperApi>; changing it to a plain type would need the
    // wrapping in injectMembers to change too.
    instance.passwordKeeper = passwordKeeper;
  }

  public static void injectAppConfig(ScreenAuthMain instance, AppConfigProvider appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectSimOrderApi(ScreenAuthMain instance,
      Provider<SimOrderApi> simOrderApi) {
    // Stores the Provider itself, matching the unresolved hand-over in injectMembers.
    instance.simOrderApi = simOrderApi;
  }

  public static void injectProfileApi(ScreenAuthMain instance, FeatureProfileDataApi profileApi) {
    instance.profileApi = profileApi;
  }
}
