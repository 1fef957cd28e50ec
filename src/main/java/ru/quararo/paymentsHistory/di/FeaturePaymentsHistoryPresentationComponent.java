/*
 * Declares the presentation component that DaggerFeaturePaymentsHistoryPresentationComponent
 * implements, combining the PaymentsHistoryFeatureModule bindings with the host's
 * PaymentsHistoryDependencyProvider.
 */
package ru.quararo.paymentsHistory.di;

import dagger.Component;

import ru.quararo.paymentsHistory.FeaturePaymentsHistoryPresentationApiImpl;

@Component(
        modules = {
                PaymentsHistoryFeatureModule.class
        },
        dependencies = {
                PaymentsHistoryDependencyProvider.class
        }
)
public interface FeaturePaymentsHistoryPresentationComponent {

    // Sets only the dependency provider, so build() falls back to a default module; a null
    // argument fails in the builder setter.
    static FeaturePaymentsHistoryPresentationComponent create(PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider) {
        return DaggerFeaturePaymentsHistoryPresentationComponent.builder()
                .paymentsHistoryDependencyProvider(paymentsHistoryDependencyProvider)
                .build();
    }

    void inject(FeaturePaymentsHistoryPresentationApiImpl api);
}
