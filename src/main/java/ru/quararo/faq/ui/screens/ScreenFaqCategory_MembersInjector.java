/*
 * Injects a ScreenFaqCategory with three values: the status bar color provider of its
 * ScreenFeature base, the loader wrapped in a Lazy, and the tracker. The color provider and the
 * tracker are resolved with get at injection time. The loader provider is wrapped by
 * DoubleCheck.lazy, so the loader is built on the first Lazy.get and that same instance is
 * returned on later calls. create is a static shortcut for the constructor.
 */
package ru.quararo.faq.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.faq.logic.loader.LoaderFaqCategory;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenFaqCategory_MembersInjector implements MembersInjector<ScreenFaqCategory> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<LoaderFaqCategory> loaderProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenFaqCategory_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderFaqCategory> loaderProvider, Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.loaderProvider = loaderProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ScreenFaqCategory> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderFaqCategory> loaderProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenFaqCategory_MembersInjector(statusBarColorProvider, loaderProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ScreenFaqCategory instance) {
    // The base-class field is filled through ScreenFeature's own injector helper, because the
    // field belongs to ScreenFeature.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // Wrapping here instead of calling get defers building the loader until the screen actually
    // needs one.
    injectLoaderProvider(instance, DoubleCheck.lazy(loaderProvider));
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectLoaderProvider(ScreenFaqCategory instance,
      Lazy<LoaderFaqCategory> loaderProvider) {
    instance.loaderProvider = loaderProvider;
  }

  public static void injectTracker(ScreenFaqCategory instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
