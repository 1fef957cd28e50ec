/*
 * Lists the services the redesigned create screen's component can draw on. Any method the
 * component calls must return non-null, because the component throws on null while injecting.
 */
package ru.quararo.paymentsTemplates.di.ui.screensnewdesign.create;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPaymentTemplatesCreateNewDesignDependencyProvider {
  StatusBarColorProviderApi statusBarColorProviderApi();

  FeatureTrackerDataApi featureTrackerDataApi();

  /**
   * Needed only by this screen's component; the other create screen's provider has no such method.
   */
  ImagesApi imagesApi();

  FeaturePaymentsPresentationApi featurePaymentsPresentationApi();

  FeaturePaymentsDataApi featurePaymentsDataApi();
}
