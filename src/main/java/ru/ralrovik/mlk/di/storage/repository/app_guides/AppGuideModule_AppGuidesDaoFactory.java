/*
 * Dagger factory that builds AppGuideDao by passing an AppDataBase from its provider into
 * AppGuideModule.appGuidesDao. It applies no caching itself; the FeatureScope on the module method
 * is applied outside this factory.
 */
package ru.ralrovik.mlk.di.storage.repository.app_guides;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.app_guide.AppGuideDao;

public final class AppGuideModule_AppGuidesDaoFactory implements Factory<AppGuideDao> {
  private final AppGuideModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public AppGuideModule_AppGuidesDaoFactory(AppGuideModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public AppGuideDao get() {
    // The provider is read on each get(), so the database is resolved only when the DAO is
    // requested.
    return appGuidesDao(module, appDataBaseProvider.get());
  }

  public static AppGuideModule_AppGuidesDaoFactory create(AppGuideModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new AppGuideModule_AppGuidesDaoFactory(module, appDataBaseProvider);
  }

  public static AppGuideDao appGuidesDao(AppGuideModule instance, AppDataBase appDataBase) {
    // A null result from the module method fails here with NullPointerException instead of
    // reaching the injection point.
    return Preconditions.checkNotNullFromProvides(instance.appGuidesDao(appDataBase));
  }
}
