/*
 * Factory for OffersAvailableDao: it pulls the AppDataBase from a Provider and delegates to the
 * module's DAO method. A component can call get() through this object or use the static method
 * with values it already has.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty.offersAvailable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.OffersAvailableDao;

public final class OffersAvailableModule_OffersAvailableDaoFactory implements Factory<OffersAvailableDao> {
  private final OffersAvailableModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public OffersAvailableModule_OffersAvailableDaoFactory(OffersAvailableModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static OffersAvailableModule_OffersAvailableDaoFactory create(
      OffersAvailableModule module, Provider<AppDataBase> appDataBaseProvider) {
    return new OffersAvailableModule_OffersAvailableDaoFactory(module, appDataBaseProvider);
  }

  public static OffersAvailableDao offersAvailableDao(OffersAvailableModule instance,
      AppDataBase dataBase) {
    // Throws NullPointerException if the module method returns null, because the binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.offersAvailableDao(dataBase));
  }

  @Override
  public OffersAvailableDao get() {
    // Reads the database from the provider on each call; caching, if any, comes from whatever
    // wraps this factory.
    return offersAvailableDao(module, appDataBaseProvider.get());
  }
}
