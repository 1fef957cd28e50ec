/*
 * Supplies FamilyStatusDao to Dagger by calling the held FamilyStatusModule's instance method with
 * a database pulled from the provider on every get(). A null DAO from the module raises an
 * exception here instead of being injected.
 */
package ru.ralrovik.mlk.di.storage.repository.family;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyStatusDao;

public final class FamilyStatusModule_FamilyStatusDaoFactory implements Factory<FamilyStatusDao> {
  /**
   * The module object whose instance method is called on each get().
   */
  private final FamilyStatusModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public FamilyStatusModule_FamilyStatusDaoFactory(FamilyStatusModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public FamilyStatusDao get() {
    // Nothing is cached in this class; repeated calls go back to the module each time.
    return familyStatusDao(module, appDataBaseProvider.get());
  }

  public static FamilyStatusModule_FamilyStatusDaoFactory create(FamilyStatusModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new FamilyStatusModule_FamilyStatusDaoFactory(module, appDataBaseProvider);
  }

  /**
   * Static helper that takes the module and database explicitly, so callers can skip building a
   * factory.
   */
  public static FamilyStatusDao familyStatusDao(FamilyStatusModule instance, AppDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.familyStatusDao(dataBase));
  }
}
