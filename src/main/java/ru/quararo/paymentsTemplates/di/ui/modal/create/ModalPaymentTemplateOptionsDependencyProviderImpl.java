/*
 * Narrows the feature-wide PaymentsTemplatesDependencyProvider to what the options dialog needs,
 * the images and tracker APIs.
 */
package ru.quararo.paymentsTemplates.di.ui.modal.create;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ModalPaymentTemplateOptionsDependencyProviderImpl implements ModalPaymentTemplateOptionsDependencyProvider {

    private final PaymentsTemplatesDependencyProvider provider;

    @Inject
    public ModalPaymentTemplateOptionsDependencyProviderImpl(PaymentsTemplatesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeatureTrackerDataApi featureTrackerDataApi() {
        // The feature-wide method is named trackerApi(), so this accessor forwards under a
        // different name.
        return provider.trackerApi();
    }

    @Override
    public ImagesApi imagesApi() {
        // Forwards directly, with no caching.
        return provider.imagesApi();
    }
}
