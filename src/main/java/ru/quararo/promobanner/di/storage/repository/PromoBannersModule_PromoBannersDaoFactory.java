/*
 * Wraps the DAO provider method as a Factory: get obtains a database from its provider and hands
 * it, with the module instance, to the static promoBannersDao helper. The component calls that
 * helper directly, passing a database it has just built, so the Factory object itself is not
 * needed there.
 */
package ru.quararo.promobanner.di.storage.repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.promobanner.storage.repository.db.PromoBannerDataBase;
import ru.quararo.promobanner.storage.repository.db.dao.PromoBannersDao;

public final class PromoBannersModule_PromoBannersDaoFactory implements Factory<PromoBannersDao> {
  private final PromoBannersModule module;

  private final Provider<PromoBannerDataBase> dataBaseProvider;

  public PromoBannersModule_PromoBannersDaoFactory(PromoBannersModule module,
      Provider<PromoBannerDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PromoBannersDao get() {
    // A new database is requested from the provider on every get, and the DAO is derived from it.
    return promoBannersDao(module, dataBaseProvider.get());
  }

  public static PromoBannersModule_PromoBannersDaoFactory create(PromoBannersModule module,
      Provider<PromoBannerDataBase> dataBaseProvider) {
    return new PromoBannersModule_PromoBannersDaoFactory(module, dataBaseProvider);
  }

  /**
   * Fails with an exception if the module method returns null, so any DAO returned here is
   * non-null.
   */
  public static PromoBannersDao promoBannersDao(PromoBannersModule instance,
      PromoBannerDataBase dataBase) {
    return Preconditions.checkNotNullFromProvides(instance.promoBannersDao(dataBase));
  }
}
