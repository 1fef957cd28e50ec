/*
 * Adapts the feature-wide PaymentsHistoryDependencyProvider to the narrower modal contract by
 * forwarding each call unchanged to the wrapped provider.
 */
package ru.quararo.paymentsHistory.di.ui.modals;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ModalPaymentsHistoryNewDesignDependencyProviderImpl implements ModalPaymentsHistoryNewDesignDependencyProvider {

    private final PaymentsHistoryDependencyProvider provider;

    /**
     * The injectable constructor lets the feature's component build this adapter from the provider
     * it already holds.
     */
    @Inject
    public ModalPaymentsHistoryNewDesignDependencyProviderImpl(PaymentsHistoryDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public ImagesApi imagesApi() {
        return provider.imagesApi();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return provider.trackerApi();
    }

}
