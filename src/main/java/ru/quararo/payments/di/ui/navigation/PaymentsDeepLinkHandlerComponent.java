/*
 * Declares the deep-link handler's injection graph, which needs a PaymentsDependencyProvider and
 * uses PaymentsFeatureModule.
 */
package ru.quararo.payments.di.ui.navigation;

import dagger.Component;

import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.di.PaymentsFeatureModule;
import ru.quararo.payments.ui.navigation.PaymentsDeepLinkHandlerImpl;

@Component(
    dependencies = PaymentsDependencyProvider.class,
    modules = PaymentsFeatureModule.class
)
public interface PaymentsDeepLinkHandlerComponent  {
  void inject(PaymentsDeepLinkHandlerImpl paymentsDeepLinkHandlerImpl);

  /**
   * Leaves the module unset, so build() creates a default PaymentsFeatureModule; a null deps
   * throws NullPointerException.
   */
  public static PaymentsDeepLinkHandlerComponent create(PaymentsDependencyProvider deps) {
    return DaggerPaymentsDeepLinkHandlerComponent.builder().paymentsDependencyProvider(deps).build();
  }
}
