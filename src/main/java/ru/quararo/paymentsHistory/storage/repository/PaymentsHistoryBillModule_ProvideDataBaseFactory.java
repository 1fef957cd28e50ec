/*
 * Supplies the bill database. get() takes a Context from its provider and calls the module's
 * provideDataBase. The static helper rejects a null result through checkNotNullFromProvides.
 */
package ru.quararo.paymentsHistory.storage.repository;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.storage.repository.db.PaymentsHistoryBillDataBase;

public final class PaymentsHistoryBillModule_ProvideDataBaseFactory implements Factory<PaymentsHistoryBillDataBase> {
  /**
   * The module instance is kept because provideDataBase is an instance method of it.
   */
  private final PaymentsHistoryBillModule module;

  private final Provider<Context> contextProvider;

  public PaymentsHistoryBillModule_ProvideDataBaseFactory(PaymentsHistoryBillModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsHistoryBillDataBase get() {
    return provideDataBase(module, contextProvider.get());
  }

  public static PaymentsHistoryBillModule_ProvideDataBaseFactory create(
      PaymentsHistoryBillModule module, Provider<Context> contextProvider) {
    return new PaymentsHistoryBillModule_ProvideDataBaseFactory(module, contextProvider);
  }

  public static PaymentsHistoryBillDataBase provideDataBase(PaymentsHistoryBillModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataBase(context));
  }
}
