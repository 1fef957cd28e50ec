/*
 * Declares the Dagger component that injects ScreenSpending and depends only on
 * ScreenSpendingDependencyProvider. create is a shortcut that passes the provider to the builder
 * and builds in one call.
 */
package ru.quararo.spending.di.ui.screens.spending;

import dagger.Component;

import ru.quararo.spending.ui.screens.ScreenSpending;

@Component(
    dependencies = {
        ScreenSpendingDependencyProvider.class
    }
)
public interface ScreenSpendingComponent {

    static ScreenSpendingComponent create(ScreenSpendingDependencyProvider screenSpendingDependencyProvider) {
        return DaggerScreenSpendingComponent.builder().screenSpendingDependencyProvider(screenSpendingDependencyProvider).build();
    }

    void inject(ScreenSpending fScreenSpending);
}
