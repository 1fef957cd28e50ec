/*
 * Sets the loader, tracker and interactor fields of ScreenAdditionalNumbersConnect, as well as the
 * status bar color provider it inherits from ScreenFeature. It stores four providers. On each
 * call, injectMembers takes one instance from every provider and assigns it, using the static
 * single-field methods for the screen's own fields.
 */
package ru.quararo.additionalNumbers.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersManage;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersInfo;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * Unlike the conflict screen's injector, this one has no type parameter, because the screen fixes
 * its navigation type to its own Navigation interface.
 */
public final class ScreenAdditionalNumbersConnect_MembersInjector implements MembersInjector<ScreenAdditionalNumbersConnect> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<LoaderAdditionalNumbersInfo> loaderProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<InteractorAdditionalNumbersManage> interactorProvider;

  public ScreenAdditionalNumbersConnect_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderAdditionalNumbersInfo> loaderProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<InteractorAdditionalNumbersManage> interactorProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.loaderProvider = loaderProvider;
    this.trackerApiProvider = trackerApiProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Only wraps the four providers; no instance is requested until injectMembers runs.
   */
  public static MembersInjector<ScreenAdditionalNumbersConnect> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<LoaderAdditionalNumbersInfo> loaderProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<InteractorAdditionalNumbersManage> interactorProvider) {
    return new ScreenAdditionalNumbersConnect_MembersInjector(statusBarColorProvider, loaderProvider, trackerApiProvider, interactorProvider);
  }

  /**
   * Writes the protected field directly, which works because this class shares the screen's
   * package.
   */
  public static void injectInteractor(ScreenAdditionalNumbersConnect instance,
      InteractorAdditionalNumbersManage interactor) {
    instance.interactor = interactor;
  }

  public static void injectLoader(ScreenAdditionalNumbersConnect instance,
      LoaderAdditionalNumbersInfo loader) {
    instance.loader = loader;
  }

  public static void injectTrackerApi(ScreenAdditionalNumbersConnect instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  @Override
  public void injectMembers(ScreenAdditionalNumbersConnect instance) {
    // The parent's field is set first, then the loader, the tracker and the interactor. Each is a
    // separate field, so the order of the last three does not matter.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    // Each get() is called again on every injection, so whether instances are reused depends on
    // each provider's scope.
    injectLoader(instance, loaderProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }
}
