/*
 * Implements Dagger's MembersInjector for ModalTariffExtraParamTileImpl. It keeps a provider of
 * FeatureTrackerDataApi, and each injectMembers call takes one value from that provider and writes
 * it into the instance's trackerApi field.
 */
package ru.quararo.tariffs.ui.modals;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ModalTariffExtraParamTileImpl_MembersInjector implements MembersInjector<ModalTariffExtraParamTileImpl> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  public ModalTariffExtraParamTileImpl_MembersInjector(Provider<FeatureTrackerDataApi> trackerApiProvider) {
    this.trackerApiProvider = trackerApiProvider;
  }

  public static MembersInjector<ModalTariffExtraParamTileImpl> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    return new ModalTariffExtraParamTileImpl_MembersInjector(trackerApiProvider);
  }

  @Override
  public void injectMembers(ModalTariffExtraParamTileImpl instance) {
    injectTrackerApi(instance, trackerApiProvider.get());
  }

  /**
   * This is static so a caller can set the field directly without a provider. It only compiles
   * while trackerApi is visible from this package.
   */
  public static void injectTrackerApi(
      ModalTariffExtraParamTileImpl instance, FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }
}
