/*
 * Fills the injected fields of ScreenPersonalDataDetails from four providers when Dagger calls
 * injectMembers. The status bar colour provider is set through ScreenFeature's injector. The
 * tracker and the confirm action are read from their providers at injection time. The loader is
 * wrapped in a Lazy, so its provider is not called during injection. The static inject methods
 * write the screen's protected fields directly, which works because they share its package.
 */
package ru.quararo.personalData.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.personalData.logic.actions.ActionPersonalDataConfirm;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataDetails;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPersonalDataDetails_MembersInjector implements MembersInjector<ScreenPersonalDataDetails> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<LoaderPersonalDataDetails> loaderPersonalDataDetailsProvider;

  private final Provider<ActionPersonalDataConfirm> actionPersonalDataConfirmProvider;

  public ScreenPersonalDataDetails_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderPersonalDataDetails> loaderPersonalDataDetailsProvider,
      Provider<ActionPersonalDataConfirm> actionPersonalDataConfirmProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.loaderPersonalDataDetailsProvider = loaderPersonalDataDetailsProvider;
    this.actionPersonalDataConfirmProvider = actionPersonalDataConfirmProvider;
  }

  public static MembersInjector<ScreenPersonalDataDetails> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderPersonalDataDetails> loaderPersonalDataDetailsProvider,
      Provider<ActionPersonalDataConfirm> actionPersonalDataConfirmProvider) {
    return new ScreenPersonalDataDetails_MembersInjector(statusBarColorProvider, trackerProvider, loaderPersonalDataDetailsProvider, actionPersonalDataConfirmProvider);
  }

  @Override
  public void injectMembers(ScreenPersonalDataDetails instance) {
    // The status bar colour provider is set through ScreenFeature's injector rather than here.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // Order here: the tracker, then the loader wrapper, then the action. The wrapper does not read
    // its provider, so the loader is not created at this point.
    injectTracker(instance, trackerProvider.get());
    // DoubleCheck.lazy calls the loader provider on the first get only and returns that same
    // loader from later gets of this Lazy.
    injectLoaderPersonalDataDetails(instance, DoubleCheck.lazy(loaderPersonalDataDetailsProvider));
    injectActionPersonalDataConfirm(instance, actionPersonalDataConfirmProvider.get());
  }

  /**
   * Static so it can also be called apart from injectMembers. It writes the protected field
   * directly.
   */
  public static void injectTracker(ScreenPersonalDataDetails instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static void injectLoaderPersonalDataDetails(ScreenPersonalDataDetails instance,
      Lazy<LoaderPersonalDataDetails> loaderPersonalDataDetails) {
    instance.loaderPersonalDataDetails = loaderPersonalDataDetails;
  }

  public static void injectActionPersonalDataConfirm(ScreenPersonalDataDetails instance,
      ActionPersonalDataConfirm actionPersonalDataConfirm) {
    instance.actionPersonalDataConfirm = actionPersonalDataConfirm;
  }
}
