/*
 * Dagger factory that produces WidgetShelfStartDao by calling the module's dao method with an
 * AppDataBase fetched from a provider.
 */
package ru.ralrovik.mlk.di.storage.repository.start;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.widget_start.WidgetShelfStartDao;

public final class WidgetShelfAppStartModule_DaoFactory implements Factory<WidgetShelfStartDao> {
  private final WidgetShelfAppStartModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public WidgetShelfAppStartModule_DaoFactory(WidgetShelfAppStartModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public WidgetShelfStartDao get() {
    // The factory keeps no cached instance, so each get fetches the database from the provider and
    // calls dao anew.
    return dao(module, appDataBaseProvider.get());
  }

  public static WidgetShelfAppStartModule_DaoFactory create(WidgetShelfAppStartModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new WidgetShelfAppStartModule_DaoFactory(module, appDataBaseProvider);
  }

  public static WidgetShelfStartDao dao(WidgetShelfAppStartModule instance,
      AppDataBase appDataBase) {
    // checkNotNullFromProvides throws a NullPointerException if the module's dao method returns
    // null, since a @Provides method without @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.dao(appDataBase));
  }
}
