/*
 * Declares the Dagger component that wires PaymentsFeatureModule with an external
 * PaymentsDependencyProvider and injects FeaturePaymentsPresentationApiImpl. create leaves the
 * module unset, so the builder uses a default one, and a null provider is rejected.
 */
package ru.quararo.payments.di;

import dagger.Component;

import ru.quararo.payments.FeaturePaymentsPresentationApiImpl;

@Component(modules = PaymentsFeatureModule.class, dependencies = PaymentsDependencyProvider.class)
public interface FeaturePaymentsPresentationComponent {

    void inject(FeaturePaymentsPresentationApiImpl featurePaymentsPresentationApi);

    static FeaturePaymentsPresentationComponent create(PaymentsDependencyProvider paymentsDependencyProvider) {
        return DaggerFeaturePaymentsPresentationComponent.builder()
                .paymentsDependencyProvider(paymentsDependencyProvider)
                .build();
    }
}
