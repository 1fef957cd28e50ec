/*
 * Factory that yields a RepriceDetailsDao by passing the AppDataBase from its provider to the
 * module's dao method. Both get and the static dao helper follow that path. The create method
 * builds the factory from a module instance and a database provider.
 */
package ru.ralrovik.mlk.di.storage.repository.reprice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.reprice.RepriceDetailsDao;

public final class ScreenRepriceDetailsModule_DaoFactory implements Factory<RepriceDetailsDao> {
  private final ScreenRepriceDetailsModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public ScreenRepriceDetailsModule_DaoFactory(ScreenRepriceDetailsModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public RepriceDetailsDao get() {
    // Resolves the database on every call. This factory caches nothing itself, so each get calls
    // the module's dao method again.
    return dao(module, appDataBaseProvider.get());
  }

  public static ScreenRepriceDetailsModule_DaoFactory create(ScreenRepriceDetailsModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new ScreenRepriceDetailsModule_DaoFactory(module, appDataBaseProvider);
  }

  public static RepriceDetailsDao dao(ScreenRepriceDetailsModule module, AppDataBase base) {
    // Throws if the module's dao method returns null, so dependents never receive a null DAO.
    return Preconditions.checkNotNullFromProvides(module.dao(base));
  }
}
