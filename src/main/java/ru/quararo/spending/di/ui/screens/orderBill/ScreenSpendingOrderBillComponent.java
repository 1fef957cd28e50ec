/*
 * Declares an injector for ScreenSpendingOrderBill that depends only on
 * ScreenSpendingOrderBillDependencyProvider. create is a one-call shortcut that sets that provider
 * on the builder and builds.
 */
package ru.quararo.spending.di.ui.screens.orderBill;

import dagger.Component;

import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;

@Component(
    dependencies = {ScreenSpendingOrderBillDependencyProvider.class}
)
public interface ScreenSpendingOrderBillComponent {
  static ScreenSpendingOrderBillComponent create(ScreenSpendingOrderBillDependencyProvider provider) {
    return DaggerScreenSpendingOrderBillComponent.builder().screenSpendingOrderBillDependencyProvider(provider).build();
  }

  void inject(ScreenSpendingOrderBill screen);
}
