/*
 * Fills the injected fields of ScreenMegaFamilyMain from four providers: the status bar colour
 * provider and the sim-order and tracker fields declared above this class, plus the screen's own
 * loader. Each injectMembers call asks every provider for a value, so whether instances are shared
 * depends on how those providers are bound.
 */
package ru.quararo.megafamily.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamily;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenMegaFamilyMain_MembersInjector implements MembersInjector<ScreenMegaFamilyMain> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<SimOrderApi> simOrderApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<LoaderMegaFamily> loaderProvider;

  public ScreenMegaFamilyMain_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderMegaFamily> loaderProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.simOrderApiProvider = simOrderApiProvider;
    this.trackerProvider = trackerProvider;
    this.loaderProvider = loaderProvider;
  }

  public static MembersInjector<ScreenMegaFamilyMain> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderMegaFamily> loaderProvider) {
    return new ScreenMegaFamilyMain_MembersInjector(statusBarColorProvider, simOrderApiProvider, trackerProvider, loaderProvider);
  }

  /**
   * Static, so a component can set the loader without holding an injector instance. It writes the
   * protected field directly, which works because both classes are in the same package.
   */
  public static void injectLoader(ScreenMegaFamilyMain instance, LoaderMegaFamily loader) {
    instance.loader = loader;
  }

  @Override
  public void injectMembers(ScreenMegaFamilyMain instance) {
    // Fields are set from the outermost superclass downwards, and the loader comes last.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    ScreenMegaFamilyBase_MembersInjector.injectSimOrderApi(instance, simOrderApiProvider.get());
    ScreenMegaFamilyBase_MembersInjector.injectTracker(instance, trackerProvider.get());
    injectLoader(instance, loaderProvider.get());
  }
}
