/*
 * Wraps BlockSpendingTransactionsModule's FormatterDate method as a Factory: get and the static
 * provideFormatterDate both end in the module method, and the static form lets a component use it
 * without a factory object.
 */
package ru.quararo.spending.di.ui.blocks.transactions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quararo.components.logic.formatters.FormatterDate;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockSpendingTransactionsModule_ProvideFormatterDateFactory implements Factory<FormatterDate> {
  private final BlockSpendingTransactionsModule module;

  public BlockSpendingTransactionsModule_ProvideFormatterDateFactory(
      BlockSpendingTransactionsModule module) {
    this.module = module;
  }

  @Override
  public FormatterDate get() {
    return provideFormatterDate(module);
  }

  public static BlockSpendingTransactionsModule_ProvideFormatterDateFactory create(
      BlockSpendingTransactionsModule module) {
    return new BlockSpendingTransactionsModule_ProvideFormatterDateFactory(module);
  }

  public static FormatterDate provideFormatterDate(BlockSpendingTransactionsModule instance) {
    // A null from the module method throws NullPointerException here instead of reaching
    // SpendingTransactionsAdapter.
    return Preconditions.checkNotNullFromProvides(instance.provideFormatterDate());
  }
}
