/*
 * Declares the Dagger component for ScreenSpendingTransactions, whose only dependency is
 * ScreenSpendingTransactionsDependencyProvider. create wraps the builder, so passing null fails at
 * once in the builder's setter, and inject fills the screen's fields from that provider.
 */
package ru.quararo.spending.di.ui.screens.transactions;

import dagger.Component;

import ru.quararo.spending.ui.screens.ScreenSpendingTransactions;

@Component(
    dependencies = {
        ScreenSpendingTransactionsDependencyProvider.class
    }
)
public interface ScreenSpendingTransactionsComponent {

    static ScreenSpendingTransactionsComponent create(ScreenSpendingTransactionsDependencyProvider screenSpendingtransactionsDependencyProvider) {
        return DaggerScreenSpendingTransactionsComponent.builder().
                screenSpendingTransactionsDependencyProvider(screenSpendingtransactionsDependencyProvider).build();
    }

    void inject(ScreenSpendingTransactions fScreenSpendingTransactions);
}
