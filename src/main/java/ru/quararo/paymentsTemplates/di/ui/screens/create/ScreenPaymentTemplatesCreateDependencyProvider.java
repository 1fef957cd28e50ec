/*
 * Lists the four services the create screen's component pulls in. Each method must return
 * non-null, because the component rejects null while injecting.
 */
package ru.quararo.paymentsTemplates.di.ui.screens.create;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPaymentTemplatesCreateDependencyProvider {

    FeatureTrackerDataApi featureTrackerDataApi();

    FeaturePaymentsDataApi featurePaymentsDataApi();

    FeaturePaymentsPresentationApi featurePaymentsPresentationApi();

    StatusBarColorProviderApi statusBarColorProviderApi();
}
