/*
 * A Dagger MembersInjector that fills ScreenGameResult's injected fields: the status-bar color
 * provider through ScreenFeature's injector, and the tracker directly. Each injectMembers call
 * calls get() once on each Provider, so whether instances are shared depends on the bindings
 * behind them.
 */
package ru.quararo.games.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScreenGameResult_MembersInjector implements MembersInjector<ScreenGameResult> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenGameResult_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ScreenGameResult> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenGameResult_MembersInjector(statusBarColorProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ScreenGameResult instance) {
    // The superclass field is filled first, then this class's own tracker.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  // A static method that assigns the protected field directly, which works because this class is
  // in the same package as ScreenGameResult.
  public static void injectTracker(ScreenGameResult instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
