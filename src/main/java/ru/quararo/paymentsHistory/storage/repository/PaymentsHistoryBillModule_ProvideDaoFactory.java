/*
 * Supplies the bill DAO. get() obtains the database from its provider and asks the module's
 * provideDao for the DAO. The static provideDao wraps that call in checkNotNullFromProvides, so a
 * null from the module raises an exception at provision time instead of being passed on.
 */
package ru.quararo.paymentsHistory.storage.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.paymentsHistory.storage.repository.db.PaymentsHistoryBillDataBase;
import ru.quararo.paymentsHistory.storage.repository.db.dao.PaymentsHistoryBillDao;

public final class PaymentsHistoryBillModule_ProvideDaoFactory implements Factory<PaymentsHistoryBillDao> {
  private final PaymentsHistoryBillModule module;

  private final Provider<PaymentsHistoryBillDataBase> dataBaseProvider;

  public PaymentsHistoryBillModule_ProvideDaoFactory(PaymentsHistoryBillModule module,
      Provider<PaymentsHistoryBillDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PaymentsHistoryBillDao get() {
    // A database is requested from the provider on every call, and the DAO then comes from that
    // database.
    return provideDao(module, dataBaseProvider.get());
  }

  public static PaymentsHistoryBillModule_ProvideDaoFactory create(PaymentsHistoryBillModule module,
      Provider<PaymentsHistoryBillDataBase> dataBaseProvider) {
    return new PaymentsHistoryBillModule_ProvideDaoFactory(module, dataBaseProvider);
  }

  public static PaymentsHistoryBillDao provideDao(PaymentsHistoryBillModule instance,
      PaymentsHistoryBillDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.provideDao(dataBase));
  }
}
