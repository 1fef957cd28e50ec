/*
 * Turns the module's provideCategoryDao into a Factory: get pulls the database from its provider
 * and asks the module for the category DAO.
 */
package ru.quararo.faq.di.ui.screens.detailed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.faq.storage.repository.db.FaqDataBase;
import ru.quararo.faq.storage.repository.db.dao.FaqCategoryDao;

public final class ScreenFaqDetailedModule_ProvideCategoryDaoFactory implements Factory<FaqCategoryDao> {
  private final ScreenFaqDetailedModule module;

  private final Provider<FaqDataBase> dataBaseProvider;

  public ScreenFaqDetailedModule_ProvideCategoryDaoFactory(ScreenFaqDetailedModule module,
      Provider<FaqDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public FaqCategoryDao get() {
    // The database is requested anew on every get, because nothing here caches it.
    return provideCategoryDao(module, dataBaseProvider.get());
  }

  public static ScreenFaqDetailedModule_ProvideCategoryDaoFactory create(
      ScreenFaqDetailedModule module, Provider<FaqDataBase> dataBaseProvider) {
    return new ScreenFaqDetailedModule_ProvideCategoryDaoFactory(module, dataBaseProvider);
  }

  /**
   * Static form for callers holding plain values; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so a null DAO never enters the graph.
   */
  public static FaqCategoryDao provideCategoryDao(ScreenFaqDetailedModule instance,
      FaqDataBase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDao(db));
  }
}
