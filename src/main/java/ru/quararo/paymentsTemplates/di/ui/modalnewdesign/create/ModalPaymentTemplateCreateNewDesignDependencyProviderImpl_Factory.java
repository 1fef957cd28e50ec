/*
 * Lets Dagger make ProviderImpl instances on demand. create() wraps a Provider of the module-wide
 * dependency provider. Each get() asks that Provider for its current value and hands it to
 * newInstance(), which calls the @Inject constructor directly.
 */
package ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ModalPaymentTemplateCreateNewDesignDependencyProviderImpl_Factory implements Factory<ModalPaymentTemplateCreateNewDesignDependencyProviderImpl> {
    private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

    public ModalPaymentTemplateCreateNewDesignDependencyProviderImpl_Factory(
            Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    public static ModalPaymentTemplateCreateNewDesignDependencyProviderImpl_Factory create(
            Provider<PaymentsTemplatesDependencyProvider> providerProvider) {
        return new ModalPaymentTemplateCreateNewDesignDependencyProviderImpl_Factory(providerProvider);
    }

    public static ModalPaymentTemplateCreateNewDesignDependencyProviderImpl newInstance(
            PaymentsTemplatesDependencyProvider provider) {
        return new ModalPaymentTemplateCreateNewDesignDependencyProviderImpl(provider);
    }

    @Override
    public ModalPaymentTemplateCreateNewDesignDependencyProviderImpl get() {
        // A fresh impl object is built on every get() and nothing is cached here, so any reuse of
        // the underlying provider depends on the Provider passed to create().
        return newInstance(providerProvider.get());
    }
}
