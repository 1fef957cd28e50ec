/*
 * Fills the dependency fields of a ScreenInterests instance. The four providers are kept from
 * construction; each injectMembers call takes one value from every provider and writes it into the
 * screen, starting with the status bar color provider set through the ScreenFeature injector, then
 * the interactor, images API and tracker.
 */
package ru.quararo.interests.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.interests.logic.interactors.InteractorInterests;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenInterests_MembersInjector implements MembersInjector<ScreenInterests> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<InteractorInterests> interactorProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenInterests_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<InteractorInterests> interactorProvider, Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.interactorProvider = interactorProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Only forwards the four providers to a new injector, typed as the interface.
   */
  public static MembersInjector<ScreenInterests> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<InteractorInterests> interactorProvider, Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenInterests_MembersInjector(statusBarColorProvider, interactorProvider, imagesApiProvider, trackerProvider);
  }

  /**
   * The static setters assign whatever is passed, null included, so one dependency can be set
   * without building the injector.
   */
  public static void injectImagesApi(ScreenInterests instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectInteractor(ScreenInterests instance, InteractorInterests interactor) {
    instance.interactor = interactor;
  }

  public static void injectTracker(ScreenInterests instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(ScreenInterests instance) {
    // The inherited field goes first; every get() runs now, so the screen holds fixed values
    // rather than looking them up later.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectInteractor(instance, interactorProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
