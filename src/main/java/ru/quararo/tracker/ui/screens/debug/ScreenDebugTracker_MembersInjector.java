/*
 * Dagger members injector for the generic ScreenDebugTracker base. injectMembers sets
 * ScreenFeature's status bar color provider first and then appConfig, with fresh values from each
 * provider per call. Its static injectAppConfig is reused by subclass injectors such as
 * ScreenDebugTrackerMain's.
 */
package ru.quararo.tracker.ui.screens.debug;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;

public final class ScreenDebugTracker_MembersInjector<T extends ScreenDebugTracker.Navigation> implements MembersInjector<ScreenDebugTracker<T>> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  public ScreenDebugTracker_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<AppConfigProvider> appConfigProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.appConfigProvider = appConfigProvider;
  }

  public static <T extends ScreenDebugTracker.Navigation> MembersInjector<ScreenDebugTracker<T>> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<AppConfigProvider> appConfigProvider) {
    return new ScreenDebugTracker_MembersInjector<>(statusBarColorProvider, appConfigProvider);
  }

  @Override
  public void injectMembers(ScreenDebugTracker<T> instance) {
    // The inherited field is set first, through ScreenFeature's own generated injector.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
  }

  /**
   * Generic over the navigation type, so it serves every subclass whatever its Navigation
   * interface.
   */
  public static <T extends ScreenDebugTracker.Navigation> void injectAppConfig(ScreenDebugTracker<T> instance, AppConfigProvider appConfig) {
    // A direct field write, possible because appConfig is protected and this injector shares its
    // package.
    instance.appConfig = appConfig;
  }
}
