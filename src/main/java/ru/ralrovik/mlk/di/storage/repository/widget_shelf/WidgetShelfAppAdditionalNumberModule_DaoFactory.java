/*
 * Supplies the additional number DAO to Dagger by taking the database from its provider and
 * passing it to the module's dao method, rejecting a null result.
 */
package ru.ralrovik.mlk.di.storage.repository.widget_shelf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_shelf.WidgetShelfAdditionalNumberDao;

public final class WidgetShelfAppAdditionalNumberModule_DaoFactory implements Factory<WidgetShelfAdditionalNumberDao> {
  private final WidgetShelfAppAdditionalNumberModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public WidgetShelfAppAdditionalNumberModule_DaoFactory(WidgetShelfAppAdditionalNumberModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  /**
   * This class caches nothing: every call fetches the database from the provider again and runs
   * the module method again.
   */
  @Override
  public WidgetShelfAdditionalNumberDao get() {
    return dao(module, appDataBaseProvider.get());
  }

  /**
   * Same as calling the constructor; it gives callers a static entry point.
   */
  public static WidgetShelfAppAdditionalNumberModule_DaoFactory create(
      WidgetShelfAppAdditionalNumberModule module, Provider<AppDataBase> appDataBaseProvider) {
    return new WidgetShelfAppAdditionalNumberModule_DaoFactory(module, appDataBaseProvider);
  }

  /**
   * Static, so code that already holds a module and a database can get a checked DAO with no
   * factory or provider.
   */
  public static WidgetShelfAdditionalNumberDao dao(WidgetShelfAppAdditionalNumberModule instance,
      AppDataBase appDataBase) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here
    // instead of letting null reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.dao(appDataBase));
  }
}
