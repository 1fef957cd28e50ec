/*
 * Turns the module's provideFaqDao into a Factory: get pulls the database from its provider and
 * asks the module for the FAQ DAO.
 */
package ru.quararo.faq.di.ui.screens.detailed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.faq.storage.repository.db.FaqDataBase;
import ru.quararo.faq.storage.repository.db.dao.FaqDao;

public final class ScreenFaqDetailedModule_ProvideFaqDaoFactory implements Factory<FaqDao> {
  private final ScreenFaqDetailedModule module;

  private final Provider<FaqDataBase> dataBaseProvider;

  public ScreenFaqDetailedModule_ProvideFaqDaoFactory(ScreenFaqDetailedModule module,
      Provider<FaqDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public FaqDao get() {
    // Each get requests the database again; nothing is cached between calls.
    return provideFaqDao(module, dataBaseProvider.get());
  }

  public static ScreenFaqDetailedModule_ProvideFaqDaoFactory create(ScreenFaqDetailedModule module,
      Provider<FaqDataBase> dataBaseProvider) {
    return new ScreenFaqDetailedModule_ProvideFaqDaoFactory(module, dataBaseProvider);
  }

  /**
   * Static form for callers holding plain values; a null DAO from the module raises a
   * NullPointerException instead of being handed on.
   */
  public static FaqDao provideFaqDao(ScreenFaqDetailedModule instance, FaqDataBase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqDao(db));
  }
}
