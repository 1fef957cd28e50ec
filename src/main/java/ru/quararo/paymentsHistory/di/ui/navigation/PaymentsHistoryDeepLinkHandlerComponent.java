/*
 * Declares the injector for PaymentsHistoryDeepLinkHandlerImpl, which requires the feature-wide
 * dependency provider and accepts PaymentsHistoryFeatureModule as an optional module.
 */
package ru.quararo.paymentsHistory.di.ui.navigation;

import dagger.Component;

import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.di.PaymentsHistoryFeatureModule;
import ru.quararo.paymentsHistory.ui.navigation.PaymentsHistoryDeepLinkHandlerImpl;

@Component(
    dependencies = {
        PaymentsHistoryDependencyProvider.class
    },
    modules = {
        PaymentsHistoryFeatureModule.class
    }
)
public interface PaymentsHistoryDeepLinkHandlerComponent {

  // Sets only the dependency provider, so build() supplies a default PaymentsHistoryFeatureModule.
  static PaymentsHistoryDeepLinkHandlerComponent create(PaymentsHistoryDependencyProvider paymentsHistoryDependencyProvider) {
    return DaggerPaymentsHistoryDeepLinkHandlerComponent.builder()
        .paymentsHistoryDependencyProvider(paymentsHistoryDependencyProvider)
        .build();
  }

  void inject(PaymentsHistoryDeepLinkHandlerImpl paymentsHistoryDeepLinkHandler);
}
