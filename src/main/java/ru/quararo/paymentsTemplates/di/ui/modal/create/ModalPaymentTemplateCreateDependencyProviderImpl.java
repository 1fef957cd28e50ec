/*
 * Narrows the feature-wide PaymentsTemplatesDependencyProvider to the contract of the create
 * dialog, which exposes only the payments history API.
 */
package ru.quararo.paymentsTemplates.di.ui.modal.create;

import javax.inject.Inject;

import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;

public class ModalPaymentTemplateCreateDependencyProviderImpl implements ModalPaymentTemplateCreateDependencyProvider {

    private final PaymentsTemplatesDependencyProvider provider;

    @Inject
    public ModalPaymentTemplateCreateDependencyProviderImpl(PaymentsTemplatesDependencyProvider provider) {
        this.provider = provider;
    }

    @Override
    public FeaturePaymentsHistoryDataApi featurePaymentsHistoryDataApi() {
        // Forwards on every call without caching, so it returns whatever the wrapped provider
        // currently returns.
        return provider.featurePaymentsHistoryDataApi();
    }
}
