/*
 * Names the two services the create dialog's injector reads on each inject() call.
 */
package ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create;

import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ModalPaymentTemplateCreateNewDesignDependencyProvider {

    FeatureTrackerDataApi featureTrackerDataApi();

    FeaturePaymentsHistoryDataApi featurePaymentsHistoryDataApi();

}
