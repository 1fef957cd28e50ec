/*
 * Names the two services, tracker and images, that the options dialog's injector reads.
 */
package ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface ModalPaymentTemplateOptionsNewDesignDependencyProvider {

    FeatureTrackerDataApi featureTrackerDataApi();

    ImagesApi imagesApi();

}
