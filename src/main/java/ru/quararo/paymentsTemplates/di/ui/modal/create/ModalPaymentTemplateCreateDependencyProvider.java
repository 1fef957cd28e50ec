/*
 * The one object the create dialog's component needs: the payments history data API.
 */
package ru.quararo.paymentsTemplates.di.ui.modal.create;

import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;

public interface ModalPaymentTemplateCreateDependencyProvider {

    FeaturePaymentsHistoryDataApi featurePaymentsHistoryDataApi();
}
