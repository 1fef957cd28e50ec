/*
 * Dagger members injector for BlockPaymentTemplatesImpl. It holds one provider per @Inject field.
 * On injectMembers it asks each provider for a value and writes that value into the matching
 * protected field. Each static inject method sets a single field and can be called on its own;
 * this works because the block's fields are protected and this class is in the same package.
 */
package ru.quararo.paymentsTemplates.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateCreateDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class BlockPaymentTemplatesImpl_MembersInjector implements MembersInjector<BlockPaymentTemplatesImpl> {
  private final Provider<ModalPaymentTemplateCreateDependencyProvider> modalPaymentTemplateCreateDependencyProvider;

  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  public BlockPaymentTemplatesImpl_MembersInjector(
      Provider<ModalPaymentTemplateCreateDependencyProvider> modalPaymentTemplateCreateDependencyProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    this.modalPaymentTemplateCreateDependencyProvider = modalPaymentTemplateCreateDependencyProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<BlockPaymentTemplatesImpl> create(
      Provider<ModalPaymentTemplateCreateDependencyProvider> modalPaymentTemplateCreateDependencyProvider,
      Provider<ImagesApi> imagesApiProvider,
      Provider<FeatureTrackerDataApi> trackerProvider) {
    return new BlockPaymentTemplatesImpl_MembersInjector(modalPaymentTemplateCreateDependencyProvider, imagesApiProvider, trackerProvider);
  }

  @Override
  public void injectMembers(BlockPaymentTemplatesImpl instance) {
    // Every provider is queried on each call, so whether the block receives a shared or a fresh
    // object depends on that provider's scoping.
    injectModalPaymentTemplateCreateDependencyProvider(instance, modalPaymentTemplateCreateDependencyProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectModalPaymentTemplateCreateDependencyProvider(
      BlockPaymentTemplatesImpl instance,
      ModalPaymentTemplateCreateDependencyProvider modalPaymentTemplateCreateDependencyProvider) {
    instance.modalPaymentTemplateCreateDependencyProvider = modalPaymentTemplateCreateDependencyProvider;
  }

  public static void injectImagesApi(BlockPaymentTemplatesImpl instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectTracker(BlockPaymentTemplatesImpl instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }
}
