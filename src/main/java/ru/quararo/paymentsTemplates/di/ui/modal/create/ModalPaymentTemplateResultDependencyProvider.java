/*
 * The result dialog's component needs only the tracker API.
 */
package ru.quararo.paymentsTemplates.di.ui.modal.create;

import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ModalPaymentTemplateResultDependencyProvider {

    FeatureTrackerDataApi featureTrackerDataApi();
}
