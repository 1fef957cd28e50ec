/*
 * Builds PushStatusDao: it holds a PushBatchModule and an AppDataBase provider, and get() feeds a
 * database obtained from the provider into the static dao helper, which calls the module and
 * checks the result for null.
 */
package ru.ralrovik.mlk.di.storage.repository.pushBatch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.pushBatch.PushStatusDao;

public final class PushBatchModule_DaoFactory implements Factory<PushStatusDao> {
  private final PushBatchModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public PushBatchModule_DaoFactory(PushBatchModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static PushBatchModule_DaoFactory create(PushBatchModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new PushBatchModule_DaoFactory(module, appDataBaseProvider);
  }

  public static PushStatusDao dao(PushBatchModule instance, AppDataBase appDataBase) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.dao(appDataBase));
  }

  @Override
  public PushStatusDao get() {
    // Each call repeats the lookup; no result is cached.
    return dao(module, appDataBaseProvider.get());
  }
}
