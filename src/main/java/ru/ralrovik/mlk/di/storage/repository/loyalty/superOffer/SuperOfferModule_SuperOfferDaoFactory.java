/*
 * Turns the module's DAO provider method into a Dagger Factory: each get() resolves the database
 * from its provider and hands it to the module.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.superOffer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.SuperOfferDao;

public final class SuperOfferModule_SuperOfferDaoFactory implements Factory<SuperOfferDao> {
  private final SuperOfferModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public SuperOfferModule_SuperOfferDaoFactory(SuperOfferModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public SuperOfferDao get() {
    // No caching happens here, so any single-instance behaviour has to come from a wrapper around
    // this factory.
    return superOfferDao(module, appDataBaseProvider.get());
  }

  public static SuperOfferModule_SuperOfferDaoFactory create(SuperOfferModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new SuperOfferModule_SuperOfferDaoFactory(module, appDataBaseProvider);
  }

  public static SuperOfferDao superOfferDao(SuperOfferModule instance, AppDataBase dataBase) {
    // Throws NullPointerException if the module method returns null, since the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.superOfferDao(dataBase));
  }
}
