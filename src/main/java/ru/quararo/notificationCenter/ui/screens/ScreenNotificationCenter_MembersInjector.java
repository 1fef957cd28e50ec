/*
 * Dagger members injector that fills the injected fields of ScreenNotificationCenter from four
 * providers. The status bar provider and the tracker are resolved when injection runs. The loader
 * and the action are wrapped in DoubleCheck.lazy, so each is created on its first get() and that
 * one instance is reused for the rest of that injection.
 */
package ru.quararo.notificationCenter.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.notificationCenter.logic.actions.ActionNotificationCenter;
import ru.quararo.notificationCenter.logic.loaders.LoaderNotifications;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenNotificationCenter_MembersInjector implements MembersInjector<ScreenNotificationCenter> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<LoaderNotifications> loaderProvider;

  private final Provider<ActionNotificationCenter> actionNotificationCenterProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenNotificationCenter_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderNotifications> loaderProvider,
      Provider<ActionNotificationCenter> actionNotificationCenterProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.loaderProvider = loaderProvider;
    this.actionNotificationCenterProvider = actionNotificationCenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ScreenNotificationCenter> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderNotifications> loaderProvider,
      Provider<ActionNotificationCenter> actionNotificationCenterProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenNotificationCenter_MembersInjector(
        statusBarColorProvider,
        loaderProvider,
        actionNotificationCenterProvider,
        trackerProvider);
  }

  @Override
  public void injectMembers(ScreenNotificationCenter instance) {
    // The status bar field belongs to ScreenFeature, so its own injector sets it.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // Each injectMembers call makes a new Lazy, so injecting a screen again gives it a fresh
    // loader on the next get().
    injectLoaderProvider(instance, DoubleCheck.lazy(loaderProvider));
    injectActionNotificationCenter(instance, DoubleCheck.lazy(actionNotificationCenterProvider));
    // Unlike the loader and the action, the tracker is fetched right away.
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is protected and this class is in the
   * same package.
   */
  public static void injectLoaderProvider(ScreenNotificationCenter instance,
      Lazy<LoaderNotifications> loaderProvider) {
    instance.loaderProvider = loaderProvider;
  }

  public static void injectActionNotificationCenter(ScreenNotificationCenter instance,
      Lazy<ActionNotificationCenter> actionNotificationCenter) {
    instance.actionNotificationCenter = actionNotificationCenter;
  }

  public static void injectTracker(ScreenNotificationCenter instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
