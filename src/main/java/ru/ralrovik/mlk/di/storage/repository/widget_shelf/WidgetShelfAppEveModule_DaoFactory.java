/*
 * Creates the eve DAO for Dagger from the provided database through the module's dao method,
 * failing on a null result.
 */
package ru.ralrovik.mlk.di.storage.repository.widget_shelf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfEveDao;

public final class WidgetShelfAppEveModule_DaoFactory implements Factory<WidgetShelfEveDao> {
  private final WidgetShelfAppEveModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public WidgetShelfAppEveModule_DaoFactory(WidgetShelfAppEveModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  /**
   * There is no caching here: the database provider and the module method are both called on every
   * get().
   */
  @Override
  public WidgetShelfEveDao get() {
    return dao(module, appDataBaseProvider.get());
  }

  public static WidgetShelfAppEveModule_DaoFactory create(WidgetShelfAppEveModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new WidgetShelfAppEveModule_DaoFactory(module, appDataBaseProvider);
  }

  /**
   * Static, so it needs no factory instance; a null DAO from the module causes a
   * NullPointerException.
   */
  public static WidgetShelfEveDao dao(WidgetShelfAppEveModule instance, AppDataBase appDataBase) {
    return Preconditions.checkNotNullFromProvides(instance.dao(appDataBase));
  }
}
