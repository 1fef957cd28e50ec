/*
 * Produces FamilyGeneralDao for Dagger. It calls the instance method on a held FamilyModule, using
 * a database taken from the provider on each get(), and fails on a null result. Both constructor
 * arguments are required because the module method is not static.
 */
package ru.ralrovik.mlk.di.storage.repository.family;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;

public final class FamilyModule_FamilyGeneralDaoFactory implements Factory<FamilyGeneralDao> {
  /**
   * The object whose instance method supplies the DAO; if it is null, get() fails.
   */
  private final FamilyModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public FamilyModule_FamilyGeneralDaoFactory(FamilyModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public FamilyGeneralDao get() {
    return familyGeneralDao(module, appDataBaseProvider.get());
  }

  public static FamilyModule_FamilyGeneralDaoFactory create(FamilyModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new FamilyModule_FamilyGeneralDaoFactory(module, appDataBaseProvider);
  }

  /**
   * Static entry point that takes the module explicitly instead of using a factory object.
   */
  public static FamilyGeneralDao familyGeneralDao(FamilyModule instance, AppDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.familyGeneralDao(dataBase));
  }
}
