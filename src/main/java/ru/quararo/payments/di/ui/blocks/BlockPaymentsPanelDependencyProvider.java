/*
 * Lists the image and feature-tracking services that the panel component reads when it injects a
 * panel.
 */
package ru.quararo.payments.di.ui.blocks;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockPaymentsPanelDependencyProvider {

    ImagesApi imagesApi();

    FeatureTrackerDataApi featureTrackerDataApi();
}
