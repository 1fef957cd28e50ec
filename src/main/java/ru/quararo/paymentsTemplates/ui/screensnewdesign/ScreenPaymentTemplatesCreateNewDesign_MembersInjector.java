/*
 * Dagger members injector for the category screen above. It holds one Provider per injected field,
 * and injectMembers pulls a value from each provider and writes it into a given instance. The
 * static inject methods assign the protected fields directly, which works because this class
 * shares the screen's package.
 */
package ru.quararo.paymentsTemplates.ui.screensnewdesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPaymentTemplatesCreateNewDesign_MembersInjector implements MembersInjector<ScreenPaymentTemplatesCreateNewDesign> {
  /**
   * Provider for the field declared in ScreenFeature, not in the screen itself.
   */
  private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
  private final Provider<FeatureTrackerDataApi> trackerProvider;
  private final Provider<ImagesApi> imagesApiProvider;
  private final Provider<FeaturePaymentsDataApi> featurePaymentsDataApiProvider;

  public ScreenPaymentTemplatesCreateNewDesign_MembersInjector(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<FeaturePaymentsDataApi> featurePaymentsDataApiProvider) {
    this.statusBarColorProvider = statusBarColorProvider;
    this.trackerProvider = trackerProvider;
    this.imagesApiProvider = imagesApiProvider;
    this.featurePaymentsDataApiProvider = featurePaymentsDataApiProvider;
  }

  /**
   * Static factory taking the same providers in the same order as the constructor.
   */
  public static MembersInjector<ScreenPaymentTemplatesCreateNewDesign> create(
      Provider<StatusBarColorProviderApi> statusBarColorProvider,
      Provider<FeatureTrackerDataApi> trackerProvider, Provider<ImagesApi> imagesApiProvider,
      Provider<FeaturePaymentsDataApi> featurePaymentsDataApiProvider) {
    return new ScreenPaymentTemplatesCreateNewDesign_MembersInjector(statusBarColorProvider, trackerProvider, imagesApiProvider, featurePaymentsDataApiProvider);
  }

  public static void injectFeaturePaymentsDataApi(ScreenPaymentTemplatesCreateNewDesign instance,
      FeaturePaymentsDataApi featurePaymentsDataApi) {
    instance.featurePaymentsDataApi = featurePaymentsDataApi;
  }

  public static void injectImagesApi(ScreenPaymentTemplatesCreateNewDesign instance,
      ImagesApi imagesApi) {
    instance.imagesApi = imagesApi;
  }

  public static void injectTracker(ScreenPaymentTemplatesCreateNewDesign instance,
      FeatureTrackerDataApi tracker) {
    instance.tracker = tracker;
  }

  /**
   * The base class field is filled first, then the screen's own fields; get() is called on each
   * injection, so whether two screens share an object depends on each provider's scope.
   */
  @Override
  public void injectMembers(ScreenPaymentTemplatesCreateNewDesign instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectImagesApi(instance, imagesApiProvider.get());
    injectFeaturePaymentsDataApi(instance, featurePaymentsDataApiProvider.get());
  }
}
