/*
 * Supplies LoyaltyContentAvailableDao to Dagger by calling the module's contentAvailableDao with
 * an AppDataBase drawn from its provider on each get(). It holds the module instance because that
 * method is not static. The static contentAvailableDao variant makes the same call without a
 * factory and rejects a null result.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.contentAvailable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.LoyaltyContentAvailableDao;

public final class LoyaltyContentAvailableModule_ContentAvailableDaoFactory implements Factory<LoyaltyContentAvailableDao> {
  private final LoyaltyContentAvailableModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public LoyaltyContentAvailableModule_ContentAvailableDaoFactory(
      LoyaltyContentAvailableModule module, Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public LoyaltyContentAvailableDao get() {
    // Asks the database provider again on every call and keeps no cache, so any per-scope reuse
    // has to be applied around this factory.
    return contentAvailableDao(module, appDataBaseProvider.get());
  }

  public static LoyaltyContentAvailableModule_ContentAvailableDaoFactory create(
      LoyaltyContentAvailableModule module, Provider<AppDataBase> appDataBaseProvider) {
    return new LoyaltyContentAvailableModule_ContentAvailableDaoFactory(module, appDataBaseProvider);
  }

  public static LoyaltyContentAvailableDao contentAvailableDao(LoyaltyContentAvailableModule instance,
      AppDataBase appDataBase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // the @Provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.contentAvailableDao(appDataBase));
  }
}
