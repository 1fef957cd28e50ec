/*
 * Builds OdrDao by passing an AppDataBase from a provider to OdrModule.dao. get() fetches the
 * database on each call and routes through the static dao helper.
 */
package ru.ralrovik.mlk.di.storage.repository.odr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.odr.OdrDao;

public final class OdrModule_DaoFactory implements Factory<OdrDao> {
  private final OdrModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public OdrModule_DaoFactory(OdrModule module, Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static OdrModule_DaoFactory create(OdrModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new OdrModule_DaoFactory(module, appDataBaseProvider);
  }

  public static OdrDao dao(OdrModule instance, AppDataBase appDataBase) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.dao(appDataBase));
  }

  @Override
  public OdrDao get() {
    // Nothing is cached, matching the unscoped dao method.
    return dao(module, appDataBaseProvider.get());
  }
}
