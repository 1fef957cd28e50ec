/*
 * Lists what a host supplies to the new-design block component: payments presentation, tracking,
 * images, a router, and providers for the create and options modals. Each method returns one
 * dependency, and the component calls them while injecting a block.
 */
package ru.quararo.paymentsTemplates.di.ui.blocksnewdesign;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create.ModalPaymentTemplateCreateNewDesignDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options.ModalPaymentTemplateOptionsNewDesignDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public interface BlockPaymentTemplatesNewDesignDependencyProvider {

    FeaturePaymentsPresentationApi featurePaymentsPresentationApi();

    FeatureTrackerDataApi featureTrackerDataApi();

    ImagesApi imagesApi();

    ModalPaymentTemplateCreateNewDesignDependencyProvider modalPaymentTemplateCreateNewDesignDependencyProvider();

    ModalPaymentTemplateOptionsNewDesignDependencyProvider modalPaymentTemplateOptionsNewDesignDependencyProvider();

    FeatureRouter router();
}
