/*
 * Narrows the module-wide PaymentsTemplatesDependencyProvider to the two services the options
 * dialog needs. Each accessor forwards straight to the wrapped provider on every call.
 */
package ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl implements ModalPaymentTemplateOptionsNewDesignDependencyProvider {

    private final PaymentsTemplatesDependencyProvider provider;

    @Inject
    public ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl(PaymentsTemplatesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeatureTrackerDataApi featureTrackerDataApi() {
        // Maps to trackerApi() on the wider provider, whose name differs from this accessor's.
        return provider.trackerApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }
}
