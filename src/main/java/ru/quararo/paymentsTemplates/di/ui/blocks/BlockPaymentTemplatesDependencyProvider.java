/*
 * Lists the three services a host must supply to the payment templates block component. The
 * component pulls each one through these methods while it injects a block.
 */
package ru.quararo.paymentsTemplates.di.ui.blocks;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateCreateDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockPaymentTemplatesDependencyProvider {

    FeatureTrackerDataApi featureTrackerDataApi();

    ImagesApi imagesApi();

    ModalPaymentTemplateCreateDependencyProvider modalPaymentTemplateCreateDependencyProvider();
}
