/*
 * Lists the image and feature-tracking services that a BlockPaymentsBase receives on injection.
 */
package ru.quararo.payments.di.ui.blocksnewdesign;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockPaymentsDependencyProvider {

    ImagesApi imagesApi();

    FeatureTrackerDataApi featureTrackerDataApi();
}
