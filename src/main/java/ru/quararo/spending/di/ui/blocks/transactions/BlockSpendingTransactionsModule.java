/*
 * Supplies the FormatterDate binding for the transactions injector, constructing a new one on each
 * request.
 */
package ru.quararo.spending.di.ui.blocks.transactions;

import dagger.Provides;

import ru.quararo.components.logic.formatters.FormatterDate;

@dagger.Module
public class BlockSpendingTransactionsModule {

    @Provides
    FormatterDate provideFormatterDate() {
        return new FormatterDate();
    }
}
