/*
 * Lists what the options dialog's component needs: an images API and a tracker API.
 */
package ru.quararo.paymentsTemplates.di.ui.modal.create;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ModalPaymentTemplateOptionsDependencyProvider {

    ImagesApi imagesApi();
    FeatureTrackerDataApi featureTrackerDataApi();
}
