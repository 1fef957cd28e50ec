/*
 * Fills the eight injected fields of ScreenPaymentTemplates for Dagger from one Provider per
 * dependency. injectMembers takes one value from each Provider and writes it straight into the
 * screen's protected field; the status-bar color provider is set on the ScreenFeature part through
 * ScreenFeature_MembersInjector. The static inject methods each assign a single field and are
 * independent of one another, so their order inside injectMembers does not affect the result. The
 * screen reads these fields in init and in its list rows, so injection has to finish before the
 * screen initializes.
 */
package ru.quararo.paymentsTemplates.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateCreateDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateOptionsDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateResultDependencyProvider;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateDelete;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPaymentTemplates_MembersInjector implements MembersInjector<ScreenPaymentTemplates> {
  /**
   * Source for the status-bar color field declared in ScreenFeature.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;

  /**
   * The three modal dependency providers are handed to the options, result and create modals when
   * the screen first builds them.
   */
  private final Provider<ModalPaymentTemplateOptionsDependencyProvider> modalPaymentTemplateOptionsDependencyProvider;

  private final Provider<ModalPaymentTemplateResultDependencyProvider> modalPaymentTemplateResultDependencyProvider;

  private final Provider<ModalPaymentTemplateCreateDependencyProvider> modalPaymentTemplateCreateDependencyProvider;

  /**
   * Source for the image API the list rows use to load gateway logos.
   */
  private final Provider<ImagesApi> imagesApiProvider;

  /**
   * Source for the tracker used for row clicks, the options button and the error view.
   */
  private final Provider<FeatureTrackerDataApi> trackerProvider;

  /**
   * Source for the templates loader whose callback fills the list.
   */
  private final Provider<LoaderPaymentTemplates> loaderPaymentTemplatesProvider;

  /**
   * Source for the delete action run after the removal dialog is confirmed.
   */
  private final Provider<ActionPaymentTemplateDelete> actionPaymentTemplateDeleteProvider;

  /**
   * Stores all eight Providers; values are requested only in injectMembers.
   */
  public ScreenPaymentTemplates_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ModalPaymentTemplateOptionsDependencyProvider> modalPaymentTemplateOptionsDependencyProvider,
      Provider<ModalPaymentTemplateResultDependencyProvider> modalPaymentTemplateResultDependencyProvider,
      Provider<ModalPaymentTemplateCreateDependencyProvider> modalPaymentTemplateCreateDependencyProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderPaymentTemplates> loaderPaymentTemplatesProvider,
      Provider<ActionPaymentTemplateDelete> actionPaymentTemplateDeleteProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.modalPaymentTemplateOptionsDependencyProvider = modalPaymentTemplateOptionsDependencyProvider;
    this.modalPaymentTemplateResultDependencyProvider = modalPaymentTemplateResultDependencyProvider;
    this.modalPaymentTemplateCreateDependencyProvider = modalPaymentTemplateCreateDependencyProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.trackerProvider = trackerProvider;
    this.loaderPaymentTemplatesProvider = loaderPaymentTemplatesProvider;
    this.actionPaymentTemplateDeleteProvider = actionPaymentTemplateDeleteProvider;
  }

  /**
   * Factory taking the same eight Providers in the same order as the constructor.
   */
  public static MembersInjector<ScreenPaymentTemplates> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<ModalPaymentTemplateOptionsDependencyProvider> modalPaymentTemplateOptionsDependencyProvider,
      Provider<ModalPaymentTemplateResultDependencyProvider> modalPaymentTemplateResultDependencyProvider,
      Provider<ModalPaymentTemplateCreateDependencyProvider> modalPaymentTemplateCreateDependencyProvider,
      Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider,
      Provider<LoaderPaymentTemplates> loaderPaymentTemplatesProvider,
      Provider<ActionPaymentTemplateDelete> actionPaymentTemplateDeleteProvider) {
    return new ScreenPaymentTemplates_MembersInjector(statusBarColorProvider, modalPaymentTemplateOptionsDependencyProvider, modalPaymentTemplateResultDependencyProvider, modalPaymentTemplateCreateDependencyProvider, imagesApiProvider, trackerProvider, loaderPaymentTemplatesProvider, actionPaymentTemplateDeleteProvider);
  }

  @Override
  public void injectMembers(ScreenPaymentTemplates instance) {
    // The ScreenFeature field is filled first, then the screen's own fields.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectModalPaymentTemplateOptionsDependencyProvider(instance, modalPaymentTemplateOptionsDependencyProvider.get());
    injectModalPaymentTemplateResultDependencyProvider(instance, modalPaymentTemplateResultDependencyProvider.get());
    injectModalPaymentTemplateCreateDependencyProvider(instance, modalPaymentTemplateCreateDependencyProvider.get());
    // Provider.get runs on every injection, so whether screens share an instance depends on how
    // each Provider is bound.
    injectImagesApi(instance, imagesApiProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectLoaderPaymentTemplates(instance, loaderPaymentTemplatesProvider.get());
    injectActionPaymentTemplateDelete(instance, actionPaymentTemplateDeleteProvider.get());
  }

  /**
   * Each of the static methods below writes one protected field directly, which this class can do
   * because it is in the screen's package.
   */
  public static void injectModalPaymentTemplateOptionsDependencyProvider(
      ScreenPaymentTemplates instance,
      ModalPaymentTemplateOptionsDependencyProvider modalPaymentTemplateOptionsDependencyProvider) {
    instance.modalPaymentTemplateOptionsDependencyProvider = modalPaymentTemplateOptionsDependencyProvider;
  }

  /**
   * Sets the provider given to the result modal shown after a delete.
   */
  public static void injectModalPaymentTemplateResultDependencyProvider(
      ScreenPaymentTemplates instance,
      ModalPaymentTemplateResultDependencyProvider modalPaymentTemplateResultDependencyProvider) {
    instance.modalPaymentTemplateResultDependencyProvider = modalPaymentTemplateResultDependencyProvider;
  }

  /**
   * Sets the provider given to the create modal opened from the list footer.
   */
  public static void injectModalPaymentTemplateCreateDependencyProvider(
      ScreenPaymentTemplates instance,
      ModalPaymentTemplateCreateDependencyProvider modalPaymentTemplateCreateDependencyProvider) {
    instance.modalPaymentTemplateCreateDependencyProvider = modalPaymentTemplateCreateDependencyProvider;
  }

  /**
   * Sets the image API used when binding row logos.
   */
  public static void injectImagesApi(ScreenPaymentTemplates instance, ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  /**
   * Sets the tracker shared by row clicks, the options button and the error view.
   */
  public static void injectTracker(ScreenPaymentTemplates instance, FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  /**
   * Sets the loader that initLoader registers its callback on.
   */
  public static void injectLoaderPaymentTemplates(ScreenPaymentTemplates instance,
      LoaderPaymentTemplates loaderPaymentTemplates) {
    instance.loaderPaymentTemplates = loaderPaymentTemplates;
  }

  /**
   * Sets the delete action that removeTemplate configures and runs.
   */
  public static void injectActionPaymentTemplateDelete(ScreenPaymentTemplates instance,
      ActionPaymentTemplateDelete actionPaymentTemplateDelete) {
    instance.actionPaymentTemplateDelete = actionPaymentTemplateDelete;
  }
}
