/*
 * Fills the injectable fields of ScreenRemaindersLegacy from three Dagger providers. injectMembers
 * first sets the status bar color provider through ScreenFeature_MembersInjector, then the loader,
 * then the tracker, and calls get() on each provider once per injection. The static inject methods
 * write the fields directly, so those fields must stay non-private and reachable from this
 * package.
 */
package ru.quararo.remainders.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.remainders.logic.loader.LoaderRemaindersLegacy;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenRemaindersLegacy_MembersInjector implements MembersInjector<ScreenRemaindersLegacy> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<LoaderRemaindersLegacy> loaderProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenRemaindersLegacy_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderRemaindersLegacy> loaderProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.loaderProvider = loaderProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ScreenRemaindersLegacy> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderRemaindersLegacy> loaderProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenRemaindersLegacy_MembersInjector(statusBarColorProvider, loaderProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ScreenRemaindersLegacy instance) {
    // The inherited field is set through the parent class's injector, since that field belongs to
    // ScreenFeature.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectLoader(instance, loaderProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectLoader(ScreenRemaindersLegacy instance, LoaderRemaindersLegacy loader) {
    instance.loader = loader;
  }

  public static void injectTracker(ScreenRemaindersLegacy instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
