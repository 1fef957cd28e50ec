/*
 * Dagger members injector for ScreenDebugTrackerMain. injectMembers fills the three injected
 * fields in order from superclass to subclass: the status bar color provider through
 * ScreenFeature's injector, appConfig through ScreenDebugTracker's injector, then dataApi here.
 * Each call takes fresh values from the providers.
 */
package ru.quararo.tracker.ui.screens.debug;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.storage.data.TrackerDataApi;

public final class ScreenDebugTrackerMain_MembersInjector implements MembersInjector<ScreenDebugTrackerMain> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<AppConfigProvider> appConfigProvider;

  private final Provider<TrackerDataApi> dataApiProvider;

  public ScreenDebugTrackerMain_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<AppConfigProvider> appConfigProvider, Provider<TrackerDataApi> dataApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.appConfigProvider = appConfigProvider;
    this.dataApiProvider = dataApiProvider;
  }

  public static MembersInjector<ScreenDebugTrackerMain> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<AppConfigProvider> appConfigProvider, Provider<TrackerDataApi> dataApiProvider) {
    return new ScreenDebugTrackerMain_MembersInjector(statusBarColorProvider, appConfigProvider, dataApiProvider);
  }

  @Override
  public void injectMembers(ScreenDebugTrackerMain instance) {
    // Superclass fields come first, matching the class hierarchy, by reusing the parents' static
    // inject methods.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenDebugTracker_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    injectDataApi(instance, dataApiProvider.get());
  }

  /**
   * Static so other generated code can inject this one field on its own.
   */
  public static void injectDataApi(ScreenDebugTrackerMain instance, TrackerDataApi dataApi) {
    // A direct field write, possible because dataApi is protected and this injector is in the same
    // package.
    instance.dataApi = dataApi;
  }
}
