/*
 * Dagger component declaration for the payments-history data side: it depends only on
 * PaymentsHistoryDependencyProvider, declares no modules, and exposes create() plus inject for
 * FeaturePaymentsHistoryDataApiImpl.
 */
package ru.quararo.paymentsHistory.di;

import dagger.Component;

import ru.quararo.paymentsHistory.FeaturePaymentsHistoryDataApiImpl;

@Component(
        dependencies = {
                PaymentsHistoryDependencyProvider.class
        }
)
public interface FeaturePaymentsHistoryDataComponent {

    static FeaturePaymentsHistoryDataComponent create(PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider) {
        return DaggerFeaturePaymentsHistoryDataComponent.builder()
                .paymentsHistoryDependencyProvider(paymentsHistoryDependencyProvider)
                .build();
    }

   void inject(FeaturePaymentsHistoryDataApiImpl api);
}
