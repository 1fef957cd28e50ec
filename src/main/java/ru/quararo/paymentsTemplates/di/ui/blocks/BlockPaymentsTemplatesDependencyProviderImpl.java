/*
 * Adapts the feature-wide payments templates provider to the block's dependency interface by
 * forwarding each request to it. The tracker and images calls return whatever the wrapped provider
 * returns. The modal provider is built fresh on each call.
 */
package ru.quararo.paymentsTemplates.di.ui.blocks;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateCreateDependencyProvider;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateCreateDependencyProviderImpl;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockPaymentsTemplatesDependencyProviderImpl implements BlockPaymentTemplatesDependencyProvider {

    private final PaymentsTemplatesDependencyProvider provider;

    @Inject
    public BlockPaymentsTemplatesDependencyProviderImpl(PaymentsTemplatesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeatureTrackerDataApi featureTrackerDataApi() {
        return provider.trackerApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public ModalPaymentTemplateCreateDependencyProvider modalPaymentTemplateCreateDependencyProvider() {
        // Each call creates a new modal provider around the same wrapped provider, so callers get
        // distinct instances that share its services.
        return new ModalPaymentTemplateCreateDependencyProviderImpl(provider);
    }
}
