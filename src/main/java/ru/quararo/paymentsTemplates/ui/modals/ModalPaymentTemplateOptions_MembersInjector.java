/*
 * Fills the two injected fields of ModalPaymentTemplateOptions. injectMembers pulls an ImagesApi
 * and a FeatureTrackerDataApi from their providers and writes them into the instance's protected
 * fields, images first. Each static inject method sets one field and can also be called on its
 * own.
 */
package ru.quararo.paymentsTemplates.ui.modals;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ModalPaymentTemplateOptions_MembersInjector implements MembersInjector<ModalPaymentTemplateOptions> {
  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  public ModalPaymentTemplateOptions_MembersInjector(Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureTrackerDataApi> trackerApiProvider) {
    this.imagesApiProvider = imagesApiProvider;
    this.trackerApiProvider = trackerApiProvider;
  }

  public static MembersInjector<ModalPaymentTemplateOptions> create(
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider) {
    return new ModalPaymentTemplateOptions_MembersInjector(imagesApiProvider, trackerApiProvider);
  }

  @Override
  public void injectMembers(ModalPaymentTemplateOptions instance) {
    // Both fields are set before the constructor's initMenu reads trackerApi, since inject(this)
    // runs ahead of it.
    injectImagesApi(instance, imagesApiProvider.get());
    injectTrackerApi(instance, trackerApiProvider.get());
  }

  public static void injectImagesApi(ModalPaymentTemplateOptions instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectTrackerApi(ModalPaymentTemplateOptions instance,
      FeatureTrackerDataApi trackerApi) {
    instance.trackerApi = trackerApi;
  }
}
