/*
 * Fills the two injected fields of ScreenSimTariff. It keeps one provider per field, and
 * injectMembers asks each provider for a value on every call and writes it straight into the
 * field, tariff API first and tracker second. The static inject methods set a single field without
 * a provider, and create is only a shorthand for the constructor.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenSimTariff_MembersInjector implements MembersInjector<ScreenSimTariff> {
  private final Provider<FeatureTariffsPresentationApi> tariffApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  public ScreenSimTariff_MembersInjector(Provider<FeatureTariffsPresentationApi> tariffApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    this.tariffApiProvider = tariffApiProvider;
    this.trackerApiProvider = trackerApiProvider;
  }

  public static MembersInjector<ScreenSimTariff> create(
      Provider<FeatureTariffsPresentationApi> tariffApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    return new ScreenSimTariff_MembersInjector(tariffApiProvider, trackerApiProvider);
  }

  @Override
  public void injectMembers(ScreenSimTariff instance) {
    // A fresh get() on every call means each injected screen receives whatever the provider yields
    // at that moment.
    injectTariffApi(instance, tariffApiProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
  }

  public static void injectTariffApi(ScreenSimTariff instance,
      FeatureTariffsPresentationApi tariffApi) {
    instance.tariffApi = tariffApi;
  }

  public static void injectTrackerApi(ScreenSimTariff instance, FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }
}
