/*
 * Supplies the banner DAO to the dependency graph. Each get() takes the database from its
 * provider, calls the method on the stored module instance and refuses a null result. The static
 * helper makes the same call without building a factory.
 */
package ru.ralrovik.mlk.di.storage.repository.promoBanners;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.promobanners.PromoBannersDao;

public final class PromoBannersModule_PromoBannersDaoFactory implements Factory<PromoBannersDao> {
  /**
   * Kept because promoBannersDao is an instance method on the module, so it cannot be called
   * statically.
   */
  private final PromoBannersModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public PromoBannersModule_PromoBannersDaoFactory(PromoBannersModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  @Override
  public PromoBannersDao get() {
    return promoBannersDao(module, appDataBaseProvider.get());
  }

  public static PromoBannersModule_PromoBannersDaoFactory create(PromoBannersModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new PromoBannersModule_PromoBannersDaoFactory(module, appDataBaseProvider);
  }

  public static PromoBannersDao promoBannersDao(PromoBannersModule instance,
      AppDataBase appDataBase) {
    return Preconditions.checkNotNullFromProvides(instance.promoBannersDao(appDataBase));
  }
}
