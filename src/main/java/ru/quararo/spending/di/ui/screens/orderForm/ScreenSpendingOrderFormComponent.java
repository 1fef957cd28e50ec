/*
 * Declares an injector for ScreenSpendingOrderForm that depends only on
 * ScreenSpendingOrderFormDependencyProvider. create is a one-call shortcut that sets that provider
 * on the builder and builds.
 */
package ru.quararo.spending.di.ui.screens.orderForm;

import dagger.Component;

import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;

@Component(
    dependencies = {ScreenSpendingOrderFormDependencyProvider.class}
)
public interface ScreenSpendingOrderFormComponent {
  static ScreenSpendingOrderFormComponent create(ScreenSpendingOrderFormDependencyProvider provider) {
    return DaggerScreenSpendingOrderFormComponent.builder().screenSpendingOrderFormDependencyProvider(provider).build();
  }

  void inject(ScreenSpendingOrderForm screen);
}
