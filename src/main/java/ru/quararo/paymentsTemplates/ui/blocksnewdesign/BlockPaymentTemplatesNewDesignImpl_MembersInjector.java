/*
 * Fills the four injected fields of BlockPaymentTemplatesNewDesignImpl from providers. create
 * builds an injector that holds one provider per field. injectMembers calls get on each provider
 * and stores each result through a static setter, in this order: images, tracker, create-modal
 * dependencies, options-modal dependencies. The static setters write the protected fields
 * directly, so they can be used without any provider.
 */
package ru.quararo.paymentsTemplates.ui.blocksnewdesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create.ModalPaymentTemplateCreateNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options.ModalPaymentTemplateOptionsNewDesignDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * An instance holds no state besides its four providers, so one injector can serve any number of
 * block instances.
 */
public final class BlockPaymentTemplatesNewDesignImpl_MembersInjector implements MembersInjector<BlockPaymentTemplatesNewDesignImpl> {
  private final Provider<ImagesApi> imagesApiProvider;

  private final Provider<FeatureTrackerDataApi> trackerProvider;

  private final Provider<ModalPaymentTemplateCreateNewDesignDependencyProvider> modalPaymentTemplateCreateNewDesignDependencyProvider;

  private final Provider<ModalPaymentTemplateOptionsNewDesignDependencyProvider> modalPaymentTemplateOptionsDependencyProvider;

  /**
   * Each provider is stored as passed; none is called until injectMembers runs.
   */
  public BlockPaymentTemplatesNewDesignImpl_MembersInjector(
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<ModalPaymentTemplateCreateNewDesignDependencyProvider> modalPaymentTemplateCreateNewDesignDependencyProvider,
      Provider<ModalPaymentTemplateOptionsNewDesignDependencyProvider> modalPaymentTemplateOptionsDependencyProvider) {
    this.imagesApiProvider = imagesApiProvider;
    this.trackerProvider = trackerProvider;
    this.modalPaymentTemplateCreateNewDesignDependencyProvider = modalPaymentTemplateCreateNewDesignDependencyProvider;
    this.modalPaymentTemplateOptionsDependencyProvider = modalPaymentTemplateOptionsDependencyProvider;
  }

  /**
   * Static factory equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<BlockPaymentTemplatesNewDesignImpl> create(
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<ModalPaymentTemplateCreateNewDesignDependencyProvider> modalPaymentTemplateCreateNewDesignDependencyProvider,
      Provider<ModalPaymentTemplateOptionsNewDesignDependencyProvider> modalPaymentTemplateOptionsDependencyProvider) {
    return new BlockPaymentTemplatesNewDesignImpl_MembersInjector(imagesApiProvider, trackerProvider, modalPaymentTemplateCreateNewDesignDependencyProvider, modalPaymentTemplateOptionsDependencyProvider);
  }

  /**
   * Each setter assigns one field, replacing any earlier value, and is callable on its own.
   */
  public static void injectImagesApi(BlockPaymentTemplatesNewDesignImpl instance,
      ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectModalPaymentTemplateCreateNewDesignDependencyProvider(
      BlockPaymentTemplatesNewDesignImpl instance,
      ModalPaymentTemplateCreateNewDesignDependencyProvider modalPaymentTemplateCreateNewDesignDependencyProvider) {
    instance.modalPaymentTemplateCreateNewDesignDependencyProvider = modalPaymentTemplateCreateNewDesignDependencyProvider;
  }

  public static void injectModalPaymentTemplateOptionsDependencyProvider(
      BlockPaymentTemplatesNewDesignImpl instance,
      ModalPaymentTemplateOptionsNewDesignDependencyProvider modalPaymentTemplateOptionsDependencyProvider) {
    instance.modalPaymentTemplateOptionsDependencyProvider = modalPaymentTemplateOptionsDependencyProvider;
  }

  public static void injectTracker(BlockPaymentTemplatesNewDesignImpl instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  /**
   * Each provider is asked for a value on every call, so a provider that creates new objects gives
   * each injected block its own instances.
   */
  @Override
  public void injectMembers(BlockPaymentTemplatesNewDesignImpl instance) {
    injectImagesApi(instance, imagesApiProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectModalPaymentTemplateCreateNewDesignDependencyProvider(instance, modalPaymentTemplateCreateNewDesignDependencyProvider.get());
    injectModalPaymentTemplateOptionsDependencyProvider(instance, modalPaymentTemplateOptionsDependencyProvider.get());
  }
}
