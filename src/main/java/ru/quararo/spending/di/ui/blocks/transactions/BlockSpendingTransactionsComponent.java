/*
 * Declares the injector for BlockSpendingTransactions, which draws services from
 * BlockSpendingTransactionsDependencyProvider and FormatterDate from
 * BlockSpendingTransactionsModule; create sets only the provider, so the builder falls back to a
 * default module instance.
 */
package ru.quararo.spending.di.ui.blocks.transactions;

import dagger.Component;

import ru.quararo.spending.ui.blocks.BlockSpendingTransactions;

@Component(dependencies = BlockSpendingTransactionsDependencyProvider.class, modules = BlockSpendingTransactionsModule.class)
public interface BlockSpendingTransactionsComponent {

    void inject(BlockSpendingTransactions blockSpendingTransactions);

    static BlockSpendingTransactionsComponent create(BlockSpendingTransactionsDependencyProvider provider) {
        return DaggerBlockSpendingTransactionsComponent.builder()
                .blockSpendingTransactionsDependencyProvider(provider)
                .build();
    }
}
