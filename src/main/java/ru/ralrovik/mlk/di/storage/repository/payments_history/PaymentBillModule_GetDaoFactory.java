/*
 * Lets the dependency graph build a PaymentBillDao on demand: get() takes the database from its
 * provider and passes it to the static helper, which calls the module and rejects a null result.
 */
package ru.ralrovik.mlk.di.storage.repository.payments_history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.payments_history.PaymentBillDao;

public final class PaymentBillModule_GetDaoFactory implements Factory<PaymentBillDao> {
  private final Provider<AppDataBase> appDataBaseProvider;

  public PaymentBillModule_GetDaoFactory(Provider<AppDataBase> appDataBaseProvider) {
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public PaymentBillDao get() {
    return getDao(appDataBaseProvider.get());
  }

  public static PaymentBillModule_GetDaoFactory create(
      Provider<AppDataBase> appDataBaseProvider) {
    return new PaymentBillModule_GetDaoFactory(appDataBaseProvider);
  }

  public static PaymentBillDao getDao(AppDataBase base) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returned null,
    // because a provided binding must not be null.
    return Preconditions.checkNotNullFromProvides(PaymentBillModule.getDao(base));
  }
}
