/*
 * Adapts the module-wide PaymentsTemplatesDependencyProvider to the create dialog's narrower
 * interface by forwarding each accessor to it. The dialog's injector therefore reaches only these
 * two services.
 */
package ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create;

import javax.inject.Inject;

import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ModalPaymentTemplateCreateNewDesignDependencyProviderImpl implements ModalPaymentTemplateCreateNewDesignDependencyProvider {

    private final PaymentsTemplatesDependencyProvider provider;

    @Inject
    public ModalPaymentTemplateCreateNewDesignDependencyProviderImpl(PaymentsTemplatesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeaturePaymentsHistoryDataApi featurePaymentsHistoryDataApi() {
        return provider.featurePaymentsHistoryDataApi();
    }

    @Override
    public FeatureTrackerDataApi featureTrackerDataApi() {
        // The wider provider exposes the tracker as trackerApi(), a differently named accessor, so
        // a rename there has to be mirrored here.
        return provider.trackerApi();
    }
}
