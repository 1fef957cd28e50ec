/*
 * Adapts the wider PaymentsDependencyProvider to the blocks contract by forwarding each call to
 * it, with no caching in between.
 */
package ru.quararo.payments.di.ui.blocksnewdesign;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class BlockPaymentsDependencyProviderImpl implements BlockPaymentsDependencyProvider {
    private final PaymentsDependencyProvider provider;

    @Inject
    public BlockPaymentsDependencyProviderImpl(PaymentsDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeatureTrackerDataApi featureTrackerDataApi() {
        // Maps this contract's featureTrackerDataApi onto the wider provider's differently named
        // trackerApi.
        return provider.trackerApi();
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }
}
