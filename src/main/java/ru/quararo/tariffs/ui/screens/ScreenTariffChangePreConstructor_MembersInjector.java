/*
 * Fills the injected fields of a ScreenTariffChangePreConstructor from three providers.
 * injectMembers sets the status bar color provider through the base ScreenFeature injector, then
 * the family data API, then the tracker API. It calls get() on each provider once per injection.
 * The static helpers write the protected fields directly, which works because they are in the same
 * package as the screen.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.api.FeatureMegaFamilyDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffChangePreConstructor_MembersInjector<T extends ScreenTariffChangePreConstructor.Navigation> implements MembersInjector<ScreenTariffChangePreConstructor<T>> {
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  private final Provider<FeatureMegaFamilyDataApi> megaFamilyDataApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  /**
   * Stores providers rather than instances, so each injectMembers call asks them again.
   */
  public ScreenTariffChangePreConstructor_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureMegaFamilyDataApi> megaFamilyDataApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.megaFamilyDataApiProvider = megaFamilyDataApiProvider;
    this.trackerApiProvider = trackerApiProvider;
  }

  /**
   * Takes the same providers in the same order as the constructor.
   */
  public static <T extends ScreenTariffChangePreConstructor.Navigation> MembersInjector<ScreenTariffChangePreConstructor<T>> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureMegaFamilyDataApi> megaFamilyDataApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    return new ScreenTariffChangePreConstructor_MembersInjector<T>(statusBarColorProvider, megaFamilyDataApiProvider, trackerApiProvider);
  }

  @Override
  public void injectMembers(ScreenTariffChangePreConstructor<T> instance) {
    // The base class's field is injected before this class's own fields.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectMegaFamilyDataApi(instance, megaFamilyDataApiProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
  }

  public static <T extends ScreenTariffChangePreConstructor.Navigation> void injectMegaFamilyDataApi(
      ScreenTariffChangePreConstructor<T> instance, FeatureMegaFamilyDataApi megaFamilyDataApi) {
    instance.megaFamilyDataApi = megaFamilyDataApi;
  }

  public static <T extends ScreenTariffChangePreConstructor.Navigation> void injectTrackerApi(
      ScreenTariffChangePreConstructor<T> instance, FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }
}
