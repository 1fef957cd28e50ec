/*
 * Provider for the mega-powers DAO: each get pulls an AppDataBase from its provider, hands it to
 * the module method and rejects a null result.
 */
package ru.ralrovik.mlk.di.storage.repository.tariff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.tariff.MegaPowersDao;

public final class MegaPowersModule_MegaPowersDaoFactory implements Factory<MegaPowersDao> {
  private final MegaPowersModule module;

  /**
   * Held as a Provider rather than an instance, so the database is resolved on every get, under
   * whatever scope the graph gives it.
   */
  private final Provider<AppDataBase> appDataBaseProvider;

  public MegaPowersModule_MegaPowersDaoFactory(MegaPowersModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static MegaPowersModule_MegaPowersDaoFactory create(MegaPowersModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new MegaPowersModule_MegaPowersDaoFactory(module, appDataBaseProvider);
  }

  public static MegaPowersDao megaPowersDao(MegaPowersModule instance, AppDataBase appDataBase) {
    return Preconditions.checkNotNullFromProvides(instance.megaPowersDao(appDataBase));
  }

  @Override
  public MegaPowersDao get() {
    return megaPowersDao(module, appDataBaseProvider.get());
  }
}
