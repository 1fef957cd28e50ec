/*
 * Fills ScreenPartnerGameMain's fields. It sets the status bar colour provider through the
 * superclass injector, then the tracker and the link loader. Each injectMembers call resolves all
 * three providers once, and the static methods set the protected fields directly from within the
 * screen's package.
 */
package ru.quararo.gamecenter.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.gamecenter.logic.loaders.LoaderPartnerGameLink;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPartnerGameMain_MembersInjector implements MembersInjector<ScreenPartnerGameMain> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<LoaderPartnerGameLink> loaderLinkProvider;

  public ScreenPartnerGameMain_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderPartnerGameLink> loaderLinkProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.loaderLinkProvider = loaderLinkProvider;
  }

  /**
   * Equivalent to the public constructor, with the result typed as a MembersInjector.
   */
  public static MembersInjector<ScreenPartnerGameMain> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderPartnerGameLink> loaderLinkProvider) {
    return new ScreenPartnerGameMain_MembersInjector(statusBarColorProvider, trackerProvider, loaderLinkProvider);
  }

  @Override
  public void injectMembers(ScreenPartnerGameMain instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTracker(instance, trackerProvider.get());
    // Here the link loader is resolved at injection time rather than wrapped in a Lazy as for
    // ScreenGameCenter, so it already exists when init starts it.
    injectLoaderLink(instance, loaderLinkProvider.get());
  }

  public static void injectLoaderLink(ScreenPartnerGameMain instance,
      LoaderPartnerGameLink loaderLink) {
    instance.loaderLink = loaderLink;
  }

  public static void injectTracker(ScreenPartnerGameMain instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
