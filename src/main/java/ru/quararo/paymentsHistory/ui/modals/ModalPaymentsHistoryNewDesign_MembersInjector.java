/*
 * Fills the two injected fields of ModalPaymentsHistoryNewDesign from providers. injectMembers
 * asks each provider for a value on every call and passes it to a static setter. Each setter
 * writes the protected field directly, which works because both classes share a package.
 */
package ru.quararo.paymentsHistory.ui.modals;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ModalPaymentsHistoryNewDesign_MembersInjector implements MembersInjector<ModalPaymentsHistoryNewDesign> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  public ModalPaymentsHistoryNewDesign_MembersInjector(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.imagesApiProvider = imagesApiProvider;
  }

  public static MembersInjector<ModalPaymentsHistoryNewDesign> create(
      Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ImagesApi> imagesApiProvider) {
    return new ModalPaymentsHistoryNewDesign_MembersInjector(trackerApiProvider, imagesApiProvider);
  }

  @Override
  public void injectMembers(ModalPaymentsHistoryNewDesign instance) {
    injectTrackerApi(instance, trackerApiProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
  }

  /**
   * Static, so a caller can set the field without a provider; the value is written as given, with
   * no check.
   */
  public static void injectTrackerApi(ModalPaymentsHistoryNewDesign instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }

  public static void injectImagesApi(ModalPaymentsHistoryNewDesign instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }
}
