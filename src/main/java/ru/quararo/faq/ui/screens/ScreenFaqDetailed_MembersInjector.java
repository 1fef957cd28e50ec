/*
 * Fills the injected fields of ScreenFaqDetailed from three providers. create and the constructor
 * only store the providers, and nothing is resolved until injectMembers runs. It then sets the
 * status bar colour through ScreenFeature's injector, then the loader wrapped in a Lazy, then the
 * tracker.
 */
package ru.quararo.faq.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.faq.logic.loader.LoaderFaqDetailed;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenFaqDetailed_MembersInjector implements MembersInjector<ScreenFaqDetailed> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<LoaderFaqDetailed> loaderProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenFaqDetailed_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderFaqDetailed> loaderProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.loaderProvider = loaderProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ScreenFaqDetailed> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderFaqDetailed> loaderProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenFaqDetailed_MembersInjector(statusBarColorProvider, loaderProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ScreenFaqDetailed instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // DoubleCheck.lazy asks the provider on the first get() and returns that same loader
    // afterwards. The status bar colour and tracker are instead resolved at once.
    injectLoaderProvider(instance, DoubleCheck.lazy(loaderProvider));
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Static and writing the protected field directly, so it only works from the screen's own
   * package.
   */
  public static void injectLoaderProvider(ScreenFaqDetailed instance,
      Lazy<LoaderFaqDetailed> loaderProvider) {
    instance.loaderProvider = loaderProvider;
  }

  public static void injectTracker(ScreenFaqDetailed instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
