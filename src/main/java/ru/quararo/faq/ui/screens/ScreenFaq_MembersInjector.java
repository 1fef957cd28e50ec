/*
 * Fills the injected fields of ScreenFaq in a fixed order. It sets the status bar colour through
 * ScreenFeature's injector, then the search loader, then the tracker. Each is fetched with get()
 * during injection, and create and the constructor only store the providers.
 */
package ru.quararo.faq.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.faq.logic.loader.LoaderFaqSearch;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenFaq_MembersInjector implements MembersInjector<ScreenFaq> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<LoaderFaqSearch> loaderFaqProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenFaq_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderFaqSearch> loaderFaqProvider, Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.loaderFaqProvider = loaderFaqProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ScreenFaq> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderFaqSearch> loaderFaqProvider, Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenFaq_MembersInjector(statusBarColorProvider, loaderFaqProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ScreenFaq instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // No Lazy wrapper here: the loader instance is fixed at injection time and reused for the
    // screen's lifetime.
    injectLoaderFaq(instance, loaderFaqProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Assigns the screen's fields directly, which the language allows only because they are visible
   * from this package.
   */
  public static void injectLoaderFaq(ScreenFaq instance, LoaderFaqSearch loaderFaq) {
    instance.loaderFaq = loaderFaq;
  }

  public static void injectTracker(ScreenFaq instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
