/*
 * Fills the injected dependencies of ScreenServiceInfoBase from three providers. Each
 * injectMembers call takes a fresh value from each provider's get(): the status bar color provider
 * is set through the parent screen's injector, while tracker and imagesApi are written straight
 * into the protected fields, which is possible because this class sits in the same package.
 */
package ru.quararo.services.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenServiceInfoBase_MembersInjector<E, T extends BalanceConflictsNavigation> implements MembersInjector<ScreenServiceInfoBase<E, T>> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public ScreenServiceInfoBase_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<ImagesApi> imagesApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  public static <E, T extends BalanceConflictsNavigation> MembersInjector<ScreenServiceInfoBase<E, T>> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider) {
    // The generic types are inferred from the returned MembersInjector type.
    return new ScreenServiceInfoBase_MembersInjector<>(statusBarColorProvider, trackerProvider, imagesApiProvider);
  }

  @Override
  public void injectMembers(ScreenServiceInfoBase<E, T> instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // Written after the parent-level status bar provider; the order follows the calls in this
    // method.
    injectTracker(instance, trackerProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
  }

  public static <E, T extends BalanceConflictsNavigation> void injectTracker(
      ScreenServiceInfoBase<E, T> instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  public static <E, T extends BalanceConflictsNavigation> void injectImagesApi(
      ScreenServiceInfoBase<E, T> instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }
}
