/*
 * Lets Dagger build WidgetShelfAppOnlineShopDao: get() pulls an AppDataBase from its provider and
 * hands it, with the stored module instance, to the static onlineShopDao helper, which calls the
 * module method and checks the result for null.
 */
package ru.ralrovik.mlk.di.storage.repository.online_shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.online_shop.WidgetShelfAppOnlineShopDao;

public final class WidgetShelfAppOnlineShopModule_OnlineShopDaoFactory implements Factory<WidgetShelfAppOnlineShopDao> {
  private final WidgetShelfAppOnlineShopModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public WidgetShelfAppOnlineShopModule_OnlineShopDaoFactory(WidgetShelfAppOnlineShopModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static WidgetShelfAppOnlineShopModule_OnlineShopDaoFactory create(
      WidgetShelfAppOnlineShopModule module, Provider<AppDataBase> appDataBaseProvider) {
    return new WidgetShelfAppOnlineShopModule_OnlineShopDaoFactory(module, appDataBaseProvider);
  }

  public static WidgetShelfAppOnlineShopDao onlineShopDao(WidgetShelfAppOnlineShopModule instance,
      AppDataBase dataBase) {
    // A null DAO stops here with NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.onlineShopDao(dataBase));
  }

  @Override
  public WidgetShelfAppOnlineShopDao get() {
    // The factory keeps no instance, so the FeatureScope single-instance rule has to be enforced
    // by the component around it.
    return onlineShopDao(module, appDataBaseProvider.get());
  }
}
