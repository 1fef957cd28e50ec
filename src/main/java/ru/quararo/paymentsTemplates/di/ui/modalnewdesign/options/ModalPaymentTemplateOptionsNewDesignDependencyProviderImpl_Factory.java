/*
 * Supplies ProviderImpl instances for Dagger. create() keeps a Provider of the module-wide
 * dependency provider. get() pulls a value from it and passes that to newInstance(), which runs
 * the @Inject constructor; newInstance() can also be called directly with a provider already in
 * hand.
 */
package ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl_Factory implements Factory<ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl> {
    private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

    public ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl_Factory(
            Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl_Factory create(
            Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
        return new ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl_Factory(providerProvider);
    }

    public static ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl newInstance(
            PaymentsTemplatesDependencyProvider provider) {
        return new ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl(provider);
    }

    @Override
    public ModalPaymentTemplateOptionsNewDesignDependencyProviderImpl get() {
        // Each call builds a new impl around whatever the Provider returns at that time; this
        // factory stores no instance.
        return newInstance(providerProvider.get());
    }
}
