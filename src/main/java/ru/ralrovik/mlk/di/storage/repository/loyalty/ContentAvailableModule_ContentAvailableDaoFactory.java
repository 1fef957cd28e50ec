/*
 * A Factory that creates a ContentAvailableDao by calling the module's instance method
 * contentAvailableDao with an AppDataBase pulled from its provider. Because that @Provides method
 * is unscoped, each get() goes back to the database.
 */
package ru.ralrovik.mlk.di.storage.repository.loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.loyalty.ContentAvailableDao;

public final class ContentAvailableModule_ContentAvailableDaoFactory implements Factory<ContentAvailableDao> {
  private final ContentAvailableModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public ContentAvailableModule_ContentAvailableDaoFactory(ContentAvailableModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static ContentAvailableDao contentAvailableDao(ContentAvailableModule instance,
      AppDataBase appDataBase) {
    // Throws when the module returns null, instead of handing null to whatever injects the DAO.
    return Preconditions.checkNotNullFromProvides(instance.contentAvailableDao(appDataBase));
  }

  public static ContentAvailableModule_ContentAvailableDaoFactory create(
      ContentAvailableModule module, Provider<AppDataBase> appDataBaseProvider) {
    return new ContentAvailableModule_ContentAvailableDaoFactory(module, appDataBaseProvider);
  }

  @Override
  public ContentAvailableDao get() {
    // The module instance and the database provider are both fixed at construction; get() only
    // combines them.
    return contentAvailableDao(module, appDataBaseProvider.get());
  }
}
