/*
 * Wraps ScreenFaqModule.provideFaqDao for Dagger, both as a Factory that resolves the database on
 * demand and as a static call given a database.
 */
package ru.quararo.faq.di.ui.screens.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.faq.storage.repository.db.FaqDataBase;
import ru.quararo.faq.storage.repository.db.dao.FaqDao;

public final class ScreenFaqModule_ProvideFaqDaoFactory implements Factory<FaqDao> {
  private final ScreenFaqModule module;

  private final Provider<FaqDataBase> dataBaseProvider;

  public ScreenFaqModule_ProvideFaqDaoFactory(ScreenFaqModule module,
      Provider<FaqDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  public static ScreenFaqModule_ProvideFaqDaoFactory create(ScreenFaqModule module,
      Provider<FaqDataBase> dataBaseProvider) {
    return new ScreenFaqModule_ProvideFaqDaoFactory(module, dataBaseProvider);
  }

  public static FaqDao provideFaqDao(ScreenFaqModule instance, FaqDataBase dataBase) {
    // checkNotNullFromProvides throws NullPointerException if the module returns a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqDao(dataBase));
  }

  @Override
  public FaqDao get() {
    // Fetches a database from dataBaseProvider on every get, so no DAO is reused between calls.
    return provideFaqDao(module, dataBaseProvider.get());
  }
}
