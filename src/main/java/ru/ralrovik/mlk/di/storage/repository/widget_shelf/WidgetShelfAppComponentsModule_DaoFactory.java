/*
 * Produces the components DAO for Dagger by taking the database from its provider and calling the
 * module's dao method, with a non-null check on the result.
 */
package ru.ralrovik.mlk.di.storage.repository.widget_shelf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfComponentsDao;

public final class WidgetShelfAppComponentsModule_DaoFactory implements Factory<WidgetShelfComponentsDao> {
  private final WidgetShelfAppComponentsModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public WidgetShelfAppComponentsModule_DaoFactory(WidgetShelfAppComponentsModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  /**
   * Each call asks the provider for the database and calls the module again; reuse of one DAO is
   * not handled in this class.
   */
  @Override
  public WidgetShelfComponentsDao get() {
    return dao(module, appDataBaseProvider.get());
  }

  /**
   * A static equivalent of the constructor.
   */
  public static WidgetShelfAppComponentsModule_DaoFactory create(WidgetShelfAppComponentsModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new WidgetShelfAppComponentsModule_DaoFactory(module, appDataBaseProvider);
  }

  /**
   * Usable without a factory instance. checkNotNullFromProvides throws a NullPointerException when
   * the module returns null.
   */
  public static WidgetShelfComponentsDao dao(WidgetShelfAppComponentsModule instance,
      AppDataBase appDataBase) {
    return Preconditions.checkNotNullFromProvides(instance.dao(appDataBase));
  }
}
