/*
 * Meets the panel's dependency contract by forwarding each call to the injected
 * PaymentsDependencyProvider, with nothing cached, so every call reaches the wider provider again.
 */
package ru.quararo.payments.di.ui.blocks;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockPaymentsPanelDependencyProviderImpl implements BlockPaymentsPanelDependencyProvider {
    private final PaymentsDependencyProvider provider;

    @Inject
    public BlockPaymentsPanelDependencyProviderImpl(PaymentsDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeatureTrackerDataApi featureTrackerDataApi() {
        // This contract's featureTrackerDataApi maps onto the wider provider's differently named
        // trackerApi.
        return provider.trackerApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }
}
