/*
 * Fills ScreenSpendingCategory's injected fields from three providers. injectMembers first sets
 * the status bar colour provider through the ScreenFeature injector, then the tracker and the
 * loader. Each call to injectMembers takes a fresh get() from every provider. The static inject
 * methods write the fields directly, so those fields must stay reachable from this package.
 */
package ru.quararo.spending.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.spending.logic.loaders.LoaderSpendingCategory;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenSpendingCategory_MembersInjector implements MembersInjector<ScreenSpendingCategory> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<LoaderSpendingCategory> loaderProvider;

  public ScreenSpendingCategory_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderSpendingCategory> loaderProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.loaderProvider = loaderProvider;
  }

  /**
   * Factory that stores the three providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<ScreenSpendingCategory> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderSpendingCategory> loaderProvider) {
    return new ScreenSpendingCategory_MembersInjector(statusBarColorProvider, trackerProvider, loaderProvider);
  }

  @Override
  public void injectMembers(ScreenSpendingCategory instance) {
    // The base screen's field is set before the subclass fields.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectLoader(instance, loaderProvider.get());
  }

  public static void injectTracker(ScreenSpendingCategory instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectLoader(ScreenSpendingCategory instance,
      LoaderSpendingCategory loader) {
    instance.loader = loader;
  }
}
