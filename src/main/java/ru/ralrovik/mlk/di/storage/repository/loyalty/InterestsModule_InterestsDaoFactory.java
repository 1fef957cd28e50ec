/*
 * Adapts InterestsModule.interestsDao into a Dagger Factory. The constructor stores the module
 * instance and an AppDataBase provider, and get() combines them through the static interestsDao
 * helper.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.InterestsDao;

public final class InterestsModule_InterestsDaoFactory implements Factory<InterestsDao> {
  private final InterestsModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public InterestsModule_InterestsDaoFactory(InterestsModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public InterestsDao get() {
    // No DAO is cached here, so every get() triggers a new database lookup and a new module call.
    return interestsDao(module, appDataBaseProvider.get());
  }

  public static InterestsModule_InterestsDaoFactory create(InterestsModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new InterestsModule_InterestsDaoFactory(module, appDataBaseProvider);
  }

  public static InterestsDao interestsDao(InterestsModule instance, AppDataBase db) {
    // A null from the module method becomes a NullPointerException at this point, so a null DAO is
    // never handed on.
    return Preconditions.checkNotNullFromProvides(instance.interestsDao(db));
  }
}
