/*
 * Supplies FamilyGroupDao to Dagger. get() reads AppDataBase from the provider and calls
 * familyGroupDao on the stored FamilyModule, throwing if the module returns null. The module
 * instance is required because the provider method belongs to the object, not the class.
 */
package ru.ralrovik.mlk.di.storage.repository.family;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;

public final class FamilyModule_FamilyGroupDaoFactory implements Factory<FamilyGroupDao> {
  private final FamilyModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public FamilyModule_FamilyGroupDaoFactory(FamilyModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public FamilyGroupDao get() {
    // Each call resolves the database again; any scoping of the DAO happens outside this class.
    return familyGroupDao(module, appDataBaseProvider.get());
  }

  public static FamilyModule_FamilyGroupDaoFactory create(FamilyModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new FamilyModule_FamilyGroupDaoFactory(module, appDataBaseProvider);
  }

  /**
   * Throws when the module returns null.
   */
  public static FamilyGroupDao familyGroupDao(FamilyModule instance, AppDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.familyGroupDao(dataBase));
  }
}
