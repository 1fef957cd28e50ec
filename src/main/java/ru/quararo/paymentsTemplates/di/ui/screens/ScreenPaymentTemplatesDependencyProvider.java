/*
 * Lists the nine services the payment templates screen component reads. The component calls every
 * one of them and null-checks each result, so an implementation must return a non-null value from
 * each method.
 */
package ru.quararo.paymentsTemplates.di.ui.screens;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateCreateDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateOptionsDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateResultDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ScreenPaymentTemplatesDependencyProvider {
    /**
     * Read twice per injection: once for the payment templates loader and once for the data
     * adapter behind the delete action.
     */
    DataApi dataApi();

    FeatureProfileDataApi featureProfileDataApi();

    FeatureTrackerDataApi featureTrackerDataApi();

    ImagesApi imagesApi();

    ModalPaymentTemplateCreateDependencyProvider modalPaymentTemplateCreateDependencyProvider();

    ModalPaymentTemplateOptionsDependencyProvider modalPaymentTemplateOptionsDependencyProvider();

    ModalPaymentTemplateResultDependencyProvider modalPaymentTemplateResultDependencyProvider();

    SpStorageApi spStorageApi();

    StatusBarColorProviderApi statusBarColorProviderApi();
}
