/*
 * Narrows the feature-wide PaymentsTemplatesDependencyProvider to the single tracker API that the
 * result dialog uses.
 */
package ru.quararo.paymentsTemplates.di.ui.modal.create;

import javax.inject.Inject;

import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ModalPaymentTemplateResultDependencyProviderImpl implements ModalPaymentTemplateResultDependencyProvider {

    private final PaymentsTemplatesDependencyProvider provider;

    @Inject
    public ModalPaymentTemplateResultDependencyProviderImpl(PaymentsTemplatesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeatureTrackerDataApi featureTrackerDataApi() {
        // Forwards the feature-wide trackerApi() under this contract's name, with no caching.
        return provider.trackerApi();
    }
}
