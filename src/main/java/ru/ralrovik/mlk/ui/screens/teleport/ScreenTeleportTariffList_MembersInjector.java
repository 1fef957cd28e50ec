/*
 * Sets the two injected feature APIs of ScreenTeleportTariffList, fetching each from its provider
 * when injectMembers runs. The static inject methods write the protected fields directly and can
 * be called without an instance of this injector.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTeleportTariffList_MembersInjector implements MembersInjector<ScreenTeleportTariffList> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<FeatureTariffsPresentationApi> tariffApiProvider;

  public ScreenTeleportTariffList_MembersInjector(
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureTariffsPresentationApi> tariffApiProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.tariffApiProvider = tariffApiProvider;
  }

  public static MembersInjector<ScreenTeleportTariffList> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<FeatureTariffsPresentationApi> tariffApiProvider) {
    return new ScreenTeleportTariffList_MembersInjector(trackerApiProvider, tariffApiProvider);
  }

  public static void injectTariffApi(ScreenTeleportTariffList instance,
      FeatureTariffsPresentationApi tariffApi) {
    instance.tariffApi = tariffApi;
  }

  public static void injectTrackerApi(ScreenTeleportTariffList instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  @Override
  public void injectMembers(ScreenTeleportTariffList instance) {
    // Both values are resolved eagerly, trackerApi first, so tariffApi is ready by the time init
    // uses it; there is no Lazy here.
    injectTrackerApi(instance, trackerApiProvider.get());
    injectTariffApi(instance, tariffApiProvider.get());
  }
}
