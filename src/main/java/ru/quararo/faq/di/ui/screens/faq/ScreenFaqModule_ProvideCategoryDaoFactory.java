/*
 * Wraps ScreenFaqModule.provideCategoryDao for Dagger, both as a Factory that resolves the
 * database on demand and as a static call that takes a database already in hand.
 */
package ru.quararo.faq.di.ui.screens.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.faq.storage.repository.db.FaqDataBase;
import ru.quararo.faq.storage.repository.db.dao.FaqCategoryDao;

public final class ScreenFaqModule_ProvideCategoryDaoFactory implements Factory<FaqCategoryDao> {
  private final ScreenFaqModule module;

  private final Provider<FaqDataBase> dataBaseProvider;

  public ScreenFaqModule_ProvideCategoryDaoFactory(ScreenFaqModule module,
      Provider<FaqDataBase> dataBaseProvider) {
    this.module = module;
    this.dataBaseProvider = dataBaseProvider;
  }

  public static ScreenFaqModule_ProvideCategoryDaoFactory create(ScreenFaqModule module,
      Provider<FaqDataBase> dataBaseProvider) {
    return new ScreenFaqModule_ProvideCategoryDaoFactory(module, dataBaseProvider);
  }

  public static FaqCategoryDao provideCategoryDao(ScreenFaqModule instance, FaqDataBase dataBase) {
    // checkNotNullFromProvides throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDao(dataBase));
  }

  @Override
  public FaqCategoryDao get() {
    // Asks dataBaseProvider for a database on every get, so each DAO comes from whatever database
    // that provider returns at that moment.
    return provideCategoryDao(module, dataBaseProvider.get());
  }
}
