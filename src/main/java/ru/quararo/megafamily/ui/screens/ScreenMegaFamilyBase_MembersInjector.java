/*
 * Injects the two fields declared on ScreenMegaFamilyBase, plus the status-bar provider inherited
 * from ScreenFeature, into a base screen of any navigation type. Its static injectSimOrderApi and
 * injectTracker methods are also called by the add-number screen's injector, so the inherited
 * fields are written in one place.
 */
package ru.quararo.megafamily.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.SimOrderApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;

public final class ScreenMegaFamilyBase_MembersInjector<T extends BaseNavigationScreen.BaseScreenNavigation> implements MembersInjector<ScreenMegaFamilyBase<T>> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<SimOrderApi> simOrderApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public ScreenMegaFamilyBase_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider, Provider<FeatureTrackerDataApi> trackerProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.simOrderApiProvider = simOrderApiProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * T comes from the call site only; none of the three providers depends on it.
   */
  public static <T extends BaseNavigationScreen.BaseScreenNavigation> MembersInjector<ScreenMegaFamilyBase<T>> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<SimOrderApi> simOrderApiProvider, Provider<FeatureTrackerDataApi> trackerProvider) {
    return new ScreenMegaFamilyBase_MembersInjector<T>(statusBarColorProvider, simOrderApiProvider, trackerProvider);
  }

  /**
   * Writes the protected field directly, which is possible because this class is in the screen's
   * package.
   */
  public static <T extends BaseNavigationScreen.BaseScreenNavigation> void injectSimOrderApi(
      ScreenMegaFamilyBase<T> instance, SimOrderApi simOrderApi) {
    instance.simOrderApi = simOrderApi;
  }

  public static <T extends BaseNavigationScreen.BaseScreenNavigation> void injectTracker(
      ScreenMegaFamilyBase<T> instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(ScreenMegaFamilyBase<T> instance) {
    // The status-bar field is set first through ScreenFeature's injector, then this class's two
    // fields; each provider is asked for a fresh value on every call.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectSimOrderApi(instance, simOrderApiProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
