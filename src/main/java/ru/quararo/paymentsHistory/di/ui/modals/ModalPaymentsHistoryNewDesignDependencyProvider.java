/*
 * Lists the two services the modal dialog's injector requires: a tracker API and an images API.
 */
package ru.quararo.paymentsHistory.di.ui.modals;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ModalPaymentsHistoryNewDesignDependencyProvider {

    FeatureTrackerDataApi trackerApi();

    ImagesApi imagesApi();
}
