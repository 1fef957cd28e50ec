/*
 * Implements Dagger's MembersInjector for ModalPaymentTemplateOptionsNewDesign. It holds providers
 * for the images API and the tracker. injectMembers takes a value from each provider and writes it
 * directly into the modal's protected fields of the same package.
 */
package ru.quararo.paymentsTemplates.ui.modalsnewdesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ModalPaymentTemplateOptionsNewDesign_MembersInjector implements MembersInjector<ModalPaymentTemplateOptionsNewDesign> {
  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  public ModalPaymentTemplateOptionsNewDesign_MembersInjector(
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider) {
    this.imagesApiProvider = imagesApiProvider;
    this.trackerApiProvider = trackerApiProvider;
  }

  public static MembersInjector<ModalPaymentTemplateOptionsNewDesign> create(
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider) {
    return new ModalPaymentTemplateOptionsNewDesign_MembersInjector(imagesApiProvider, trackerApiProvider);
  }

  @Override
  public void injectMembers(ModalPaymentTemplateOptionsNewDesign instance) {
    // The images API is assigned before the tracker. Neither assignment depends on the other, and
    // both fields are set before injectMembers returns.
    injectImagesApi(instance, imagesApiProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
  }

  /**
   * This static helper assigns a single field without needing a provider, and injectMembers uses
   * it for its own assignment.
   */
  public static void injectImagesApi(ModalPaymentTemplateOptionsNewDesign instance,
      ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectTrackerApi(ModalPaymentTemplateOptionsNewDesign instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }
}
