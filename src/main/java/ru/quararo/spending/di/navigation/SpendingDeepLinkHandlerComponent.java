/*
 * Declares the component that injects SpendingDeepLinkHandlerImpl, built from
 * SpendingFeatureModule plus an external SpendingDependencyProvider.
 */
package ru.quararo.spending.di.navigation;

import dagger.Component;

import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.di.SpendingFeatureModule;
import ru.quararo.spending.ui.navigation.SpendingDeepLinkHandlerImpl;

@Component(
    modules = {
        SpendingFeatureModule.class
    },
    dependencies = {
        SpendingDependencyProvider.class
    }
)
public interface SpendingDeepLinkHandlerComponent {
  // Leaves the module unset, so the builder supplies a default SpendingFeatureModule; a null
  // argument makes the builder setter throw a NullPointerException.
  static SpendingDeepLinkHandlerComponent create(SpendingDependencyProvider spendingDependencyProvider) {
    return DaggerSpendingDeepLinkHandlerComponent.builder().spendingDependencyProvider(spendingDependencyProvider).build();
  }

  void inject(SpendingDeepLinkHandlerImpl spendingDeepLinkHandlerImpl);
}
