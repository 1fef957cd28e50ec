/*
 * Supplies WidgetShelfAppMobileTvDao to Dagger by calling the module's mobileTvDao method with an
 * AppDataBase taken from a provider. get() resolves the database and delegates to the static
 * mobileTvDao helper, which rejects a null result.
 */
package ru.ralrovik.mlk.di.storage.repository.mobiletv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.mobileTv.WidgetShelfAppMobileTvDao;

public final class WidgetShelfAppMobileTvModule_MobileTvDaoFactory implements Factory<WidgetShelfAppMobileTvDao> {
  private final WidgetShelfAppMobileTvModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public WidgetShelfAppMobileTvModule_MobileTvDaoFactory(WidgetShelfAppMobileTvModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static WidgetShelfAppMobileTvModule_MobileTvDaoFactory create(
      WidgetShelfAppMobileTvModule module, Provider<AppDataBase> appDataBaseProvider) {
    return new WidgetShelfAppMobileTvModule_MobileTvDaoFactory(module, appDataBaseProvider);
  }

  public static WidgetShelfAppMobileTvDao mobileTvDao(WidgetShelfAppMobileTvModule instance,
      AppDataBase dataBase) {
    // A null from the module method raises NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.mobileTvDao(dataBase));
  }

  @Override
  public WidgetShelfAppMobileTvDao get() {
    // Nothing is cached here: each call fetches the database and asks the module again, so
    // FeatureScope reuse must come from whatever wraps this factory.
    return mobileTvDao(module, appDataBaseProvider.get());
  }
}
